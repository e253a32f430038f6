/*
 * Holds only the name and circular avatar of a simple user row, filled in by SimpleUserAdapter
 * when the row is inflated.
 */
package app.userlist;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SimpleUserViewHolder extends RecyclerView.ViewHolder {
   public TextView nameView;
   public CircleImageView avatarView;

   public SimpleUserViewHolder(View view) {
      super(view);
   }
}
