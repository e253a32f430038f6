// Stand-in for the Realtime Database sync tree: keeps the data and the value registrations.
package app.sync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import database.DataSnapshot;
import snapshot.Node;

public final class SyncTree {
    public final Runner runner = new Runner();
    public Node data = Node.EMPTY;
    public final List<QueryRegistration> registrations = new ArrayList<>();

    // events for the registrations whose value changed
    public List applyServerOverwrite(Path path, Node node) {
        Node old = data;
        data = data.updateChild(path, node);
        List events = new ArrayList();
        for (QueryRegistration r : registrations) {
            if (!old.getChild(r.query.path).equals(data.getChild(r.query.path))) {
                events.addAll(eventsFor(r));
            }
        }
        return events;
    }

    // the registration hears the value at its path as it is now
    public List eventsFor(QueryRegistration r) {
        List events = new ArrayList();
        if (r.listener != null) {
            DataSnapshot snapshot = new DataSnapshot(r.query.path.getLastKey(), data.getChild(r.query.path));
            events.add((Runnable) () -> r.listener.onDataChange(snapshot));
        }
        return events;
    }

    public static final class Runner {
        public Object runInTransaction(Callable task) {
            try {
                return task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
