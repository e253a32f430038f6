/*
 * Reacts to a like toggle changing state. For the three user row holder types it shows a short
 * Toast, built from the holder's item-view context. For any other mode it treats the holder as a
 * Chip and relays the event. The card, list and grid adapters pass modes 0, 1 and 2.
 */
package app.userlist;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.material.chip.Chip;

public final class LikeToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final int mode;
   public final Object holder;

   public LikeToggleListener(Object holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      Context context;
      String text;
      CompoundButton.OnCheckedChangeListener listener;
      switch (this.mode) {
      // The message follows the new state, so checking gives "Liked" and unchecking gives "Removed
      // from likes". A duration of 0 is Toast.LENGTH_SHORT.
      case 0:
         context = ((UserCardViewHolder) this.holder).itemView.getContext();
         text = "Removed from likes";
         if (isChecked) {
            text = "Liked";
         }

         Toast.makeText(context, text, 0).show();
         break;
      case 1:
         context = ((UserListViewHolder) this.holder).itemView.getContext();
         text = "Removed from likes";
         if (isChecked) {
            text = "Liked";
         }

         Toast.makeText(context, text, 0).show();
         break;
      case 2:
         context = ((UserGridViewHolder) this.holder).itemView.getContext();
         text = "Removed from likes";
         if (isChecked) {
            text = "Liked";
         }

         Toast.makeText(context, text, 0).show();
         break;
      default:
         // Forward the change to the chip's own listener, if one is set
         listener = ((Chip) this.holder).p;
         if (listener != null) {
            listener.onCheckedChanged(button, isChecked);
         }
      }

   }
}
