// Stand-in for RecyclerView's view bounds callback, and the card stack's listener (onCardChanged).
package s0;

import android.view.View;

public interface f0_2 {
    View getChildAt(int index);

    int getCount();

    int getScrollExtent();

    int getDecoratedLeft(View view);

    int getDecoratedRight(View view);

    void onCardChanged(int position);
}
