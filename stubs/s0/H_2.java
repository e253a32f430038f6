// Stand-in for RecyclerView.OnScrollListener: told each scroll state (0 idle, 1 dragging, 2 settling).
package s0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class H_2 {
    public abstract void a(RecyclerView recyclerView, int newState);
}
