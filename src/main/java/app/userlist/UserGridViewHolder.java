/*
 * Holds the avatar, name, age and like toggle of one grid cell, with no remove button.
 * UserGridAdapter fills it at inflation.
 */
package app.userlist;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.material.imageview.ShapeableImageView;

import s0.U_2;

public final class UserGridViewHolder extends U_2 {
   public ShapeableImageView avatarView;
   public TextView nameView;
   public TextView ageView;
   public ToggleButton likeToggle;

   public UserGridViewHolder(View view) {
      super(view);
   }
}
