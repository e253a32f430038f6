/*
 * Holds the avatar, name and about-me views of one contact row, filled in by ContactAdapter when
 * the row is inflated.
 */
package app.userlist;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactViewHolder extends RecyclerView.ViewHolder {
   public CircleImageView avatarView;
   public TextView nameView;
   public TextView aboutView;

   public ContactViewHolder(View view) {
      super(view);
   }
}
