// Stand-in for AgentWeb's error for an object without @JavascriptInterface methods.
package errors;

public class MissingInterfaceException extends RuntimeException {
    public MissingInterfaceException(String message) {
        super(message);
    }
}
