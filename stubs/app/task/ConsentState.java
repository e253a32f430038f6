// Stand-in for an analytics consent state: each type granted or not.
package app.task;

import java.util.Arrays;
import java.util.EnumSet;

public final class ConsentState {
    public final EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

    public ConsentState(ConsentType... granted) {
        this.granted.addAll(Arrays.asList(granted));
    }

    public boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }

    // Lower source numbers take precedence; an equal source may replace the stored one.
    public static boolean hasPrecedence(int source, int storedSource) {
        return source <= storedSource;
    }

    @Override
    public String toString() {
        return granted.toString();
    }
}
