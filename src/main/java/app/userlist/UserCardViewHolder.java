/*
 * Holds the views of one user card row. UserCardAdapter fills them right after inflation, so
 * binding never has to look them up again.
 */
package app.userlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserCardViewHolder extends RecyclerView.ViewHolder {
   public TextView nameView;
   public TextView ageView;
   public ShapeableImageView avatarView;
   public ImageView removeButton;
   public ToggleButton likeToggle;

   public UserCardViewHolder(View view) {
      super(view);
   }
}
