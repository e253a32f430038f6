// Stand-in for the Realtime Database listen step: registers and returns the first events.
package app.sync;

import java.util.List;
import java.util.concurrent.Callable;

public final class ListenTask implements Callable<List> {
    private final SyncTree tree;
    private final QueryRegistration registration;

    public ListenTask(SyncTree tree, QueryRegistration registration) {
        this.tree = tree;
        this.registration = registration;
    }

    @Override
    public List call() {
        tree.registrations.add(registration);
        return tree.eventsFor(registration);
    }
}
