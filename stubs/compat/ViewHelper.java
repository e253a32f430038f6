// Stand-in for AndroidX ViewCompat's per-view state map.
package compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
