// Stand-in for the websocket error.
package app.websocket;

public class SocketError extends Exception {
    public SocketError(String message, Throwable cause) {
        super(message, cause);
    }
}
