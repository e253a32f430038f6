// Stand-in for RecyclerView.Adapter: count a, create e, bind d, redraw c.
package s0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class x_2 {
    public RecyclerView list;

    public abstract int a();

    public abstract void d(U_2 holder, int position);

    public abstract U_2 e(RecyclerView parent);

    // notifyDataSetChanged
    public final void c() {
        if (list != null) {
            list.fill();
        }
    }
}
