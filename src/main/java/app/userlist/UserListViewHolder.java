/*
 * Holds the views of one user list row, filled in by UserListAdapter at inflation. It mirrors
 * UserCardViewHolder field for field but is a separate type for the listeners' casts.
 */
package app.userlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserListViewHolder extends RecyclerView.ViewHolder {
   public ImageView removeButton;
   public ShapeableImageView avatarView;
   public ToggleButton likeToggle;
   public TextView nameView;
   public TextView ageView;

   public UserListViewHolder(View view) {
      super(view);
   }
}
