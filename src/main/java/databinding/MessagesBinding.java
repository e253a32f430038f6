/*
 * Keeps only the RecyclerView of the messages layout; the root and frameLayout arguments of the
 * constructor are dropped after the call.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

// Views of layout messages; recyclerView is recyclerView_contacts.
public final class MessagesBinding {
    public final RecyclerView recyclerView;

    public MessagesBinding(ConstraintLayout root, FrameLayout frameLayout, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
