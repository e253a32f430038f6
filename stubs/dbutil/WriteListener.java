// Stand-in for the Realtime Database write completion listener.
package dbutil;

import database.DatabaseRef;
import database.DbError;

public interface WriteListener {
    void onComplete(DbError error, DatabaseRef reference);
}
