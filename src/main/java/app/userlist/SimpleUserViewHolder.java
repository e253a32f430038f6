/*
 * Holds only the name and circular avatar of a simple user row, filled in by SimpleUserAdapter
 * when the row is inflated.
 */
package app.userlist;

import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import s0.U_2;

public final class SimpleUserViewHolder extends U_2 {
   public TextView nameView;
   public CircleImageView avatarView;

   public SimpleUserViewHolder(View view) {
      super(view);
   }
}
