// Stand-in for the Realtime Database tree predicates.
package util;

import java.util.function.Predicate;

public final class TreePredicates {
    public static final Predicate<Object> HAS_VALUE = v -> v != null;
}
