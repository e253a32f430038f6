// Stand-in for AndroidX LinearLayoutManager: vertical rows from the first shown position on.
package androidx.recyclerview.widget;

import android.content.Context;

import s0.E_2;

public class LinearLayoutManager extends E_2 {
    public LinearLayoutManager(Context context) {
    }
}
