// Stand-in for RecyclerView's default item animator: pending appearances i, removals h and moves,
// finished at once when the list runs them.
package s0;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class h_2 {
    public final ArrayList<RecyclerView.ViewHolder> i = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> h = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> moves = new ArrayList<>();

    // endAnimation: the view jumps to its final state
    public void l(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setAlpha(1f);
        // a pending holder is finished: recyclable again, and gone once no longer shown
        if (i.remove(holder) | h.remove(holder) | moves.remove(holder)) {
            holder.setIsRecyclable(true);
            ViewParent parent = view.getParent();
            if (parent instanceof RecyclerView) {
                ((RecyclerView) parent).settle(holder);
            }
        }
    }

    // animateMove: the view is drawn back at its old spot; false when it did not move
    public boolean g(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int dx = toX - fromX - (int) view.getTranslationX();
        int dy = toY - fromY - (int) view.getTranslationY();
        l(holder);
        if (dx == 0 && dy == 0) {
            return false;
        }
        view.setTranslationX(-dx);
        view.setTranslationY(-dy);
        moves.add(holder);
        return true;
    }

    // runPendingAnimations
    public void run() {
        ArrayList<RecyclerView.ViewHolder> pending = new ArrayList<>(h);
        pending.addAll(i);
        pending.addAll(moves);
        for (RecyclerView.ViewHolder holder : pending) {
            l(holder);
        }
    }
}
