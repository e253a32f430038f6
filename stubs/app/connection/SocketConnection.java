// Stand-in for the Realtime Database websocket connection: collects frames into messages.
package app.connection;

import java.util.ArrayList;
import java.util.List;

public final class SocketConnection {
    public final X3.e_2 logger = new X3.e_2();
    public boolean closed;
    public int keepAliveResets;
    public StringBuilder frameReader;
    private int framesLeft;
    public final List<String> messages = new ArrayList<>();

    public void resetKeepAlive() {
        keepAliveResets++;
    }

    public void beginFrames(int count) {
        framesLeft = count;
        frameReader = new StringBuilder();
    }

    // the message is complete with its last frame
    public void appendFrame(String frame) {
        frameReader.append(frame);
        if (--framesLeft == 0) {
            messages.add(frameReader.toString());
            frameReader = null;
        }
    }

    public static void handleClose(SocketConnection connection) {
        connection.closed = true;
        connection.frameReader = null;
    }
}
