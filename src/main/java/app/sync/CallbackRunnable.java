/*
 * Wraps one listener call so it can run later, such as on another thread: kind 0 delivers the
 * message as a result, any other kind delivers it as an error.
 */
package app.sync;

import result.ResultListener;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ResultListener listener;
    public final String message;

    public CallbackRunnable(ResultListener l, String msg, int kind) {
        this.kind = kind;
        listener = l;
        message = msg;
    }

    @Override
    public final void run() {
        // Only 0 means success, so every nonzero kind, negative ones included, reaches onError.
        switch (kind) {
            case 0:
                listener.onResult(message);
                break;
            default:
                listener.onError(message);
                break;
        }
    }
}
