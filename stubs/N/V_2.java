// Stand-in for AndroidX ViewCompat's per-view state map.
package N;

import java.util.WeakHashMap;

public final class V_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
