// Stand-in for the Realtime Database change accumulator: keeps the changes in order.
package tracking;

import java.util.ArrayList;
import java.util.List;

import event.Change;

public final class ChangeAccumulator {
    public final List<Change> changes = new ArrayList<>();

    public void trackChange(Change change) {
        changes.add(change);
    }
}
