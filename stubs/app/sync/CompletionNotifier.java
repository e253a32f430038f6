// Stand-in for the Realtime Database write completion event.
package app.sync;

import database.DatabaseRef;
import database.DbError;
import dbutil.WriteListener;

public final class CompletionNotifier implements Runnable {
    private final WriteListener listener;
    private final DbError error;
    private final DatabaseRef reference;

    public CompletionNotifier(WriteListener listener, DbError error, DatabaseRef reference) {
        this.listener = listener;
        this.error = error;
        this.reference = reference;
    }

    @Override
    public void run() {
        listener.onComplete(error, reference);
    }
}
