// Stand-in for AndroidX GridLayoutManager: rows of spanCount cells side by side.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        spans = spanCount;
    }
}
