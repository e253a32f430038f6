/*
 * Holds the avatar, name and about-me views of one contact row, filled in by ContactAdapter when
 * the row is inflated.
 */
package app.userlist;

import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import s0.U_2;

public final class ContactViewHolder extends U_2 {
   public CircleImageView avatarView;
   public TextView nameView;
   public TextView aboutView;

   public ContactViewHolder(View view) {
      super(view);
   }
}
