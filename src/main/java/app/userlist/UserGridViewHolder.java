/*
 * Holds the avatar, name, age and like toggle of one grid cell, with no remove button.
 * UserGridAdapter fills it at inflation.
 */
package app.userlist;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserGridViewHolder extends RecyclerView.ViewHolder {
   public ShapeableImageView avatarView;
   public TextView nameView;
   public TextView ageView;
   public ToggleButton likeToggle;

   public UserGridViewHolder(View view) {
      super(view);
   }
}
