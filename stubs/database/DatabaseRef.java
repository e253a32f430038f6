// Stand-in for the Realtime Database reference (also named database.DbReference,
// app.database.DatabaseRef): a path in the in-memory database of its repo.
package database;

import java.util.HashMap;

import app.sync.Path;
import app.sync.QueryRegistration;
import app.sync.Repo;
import app.task.DispatchTask;
import event.QuerySpec;
import snapshot.Node;

public final class DatabaseRef {
    public final Repo repo;
    public final Path path;
    private static int pushes;

    public DatabaseRef(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    // key may be a path such as "a/b"
    public DatabaseRef child(String key) {
        return new DatabaseRef(repo, path.child(new Path(key)));
    }

    // a child with a new key that sorts after the earlier ones
    public DatabaseRef push() {
        return child(String.format("-%013d%06d", System.currentTimeMillis(), pushes++));
    }

    // the listener hears the current value, then each change (on the main looper)
    public void addValueEventListener(ValueEventListener listener) {
        QueryRegistration registration = new QueryRegistration(new QuerySpec(path, new HashMap()), listener);
        new DispatchTask(13, this, registration).run();
    }

    // drops the value listener added with addValueEventListener
    public void removeEventListener(ValueEventListener listener) {
        repo.serverTree.registrations.removeIf(r -> r.listener == listener);
        repo.infoSyncTree.registrations.removeIf(r -> r.listener == listener);
    }

    // an object is stored field by field, like its Gson form
    public void setValue(Object value) {
        Object plain = value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                ? value : DataSnapshot.GSON.fromJson(DataSnapshot.GSON.toJsonTree(value), Object.class);
        repo.postEvents(repo.serverTree.applyServerOverwrite(path, Node.from(plain)));
    }
}
