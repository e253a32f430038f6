// Stand-in for the Realtime Database completion listener.
package app.sync;

import database.DbError;

public interface CompletionListener {
    void onComplete(DbError error);
}
