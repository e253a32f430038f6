// Stand-in for RecyclerView.ViewHolder: a row's view with its recycling flags.
package s0;

import android.view.View;

public abstract class U_2 {
    public final View a;
    public boolean recyclable = true;
    public boolean removed;

    public U_2(View view) {
        if (view == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.a = view;
    }

    // setIsRecyclable
    public final void p(boolean recyclable) {
        this.recyclable = recyclable;
    }

    // isRemoved: the row's item left the adapter
    public final boolean j() {
        return removed;
    }
}
