// Stand-in for the Realtime Database repo (also named r_2, SyncRepo): data kept in memory, no network.
package app.sync;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import connection.RealtimeConnection;
import database.DbError;
import snapshot.Node;

public final class Repo {
    public final X3.e_2 logger = new X3.e_2();
    public final RealtimeConnection connection = new RealtimeConnection();
    public final EventRaiser eventRaiser = new EventRaiser();
    // target holds the .info node
    public final MultiTypeHolder infoData = new MultiTypeHolder(Node.EMPTY, 0);
    public final SyncTree infoSyncTree = new SyncTree();
    public final SyncTree serverTree = new SyncTree();
    public final List<Long> completedWrites = new ArrayList<>();

    // events are runnables, raised on the event raiser's main-looper handler
    public void postEvents(List events) {
        for (Object event : events) {
            ((Handler) eventRaiser.eventTarget.target).post((Runnable) event);
        }
    }

    public static void logWriteError(Repo repo, String operation, Path path, DbError error) {
        if (error != null) {
            repo.logger.debug(operation + " at " + path + " failed: " + error.message, null);
        }
    }

    public static void completeWrite(Repo repo, long writeId, Path path, DbError error) {
        repo.completedWrites.add(writeId);
    }
}
