// Stand-in for AndroidX LinearLayoutManager: vertical rows from the first shown position on.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
