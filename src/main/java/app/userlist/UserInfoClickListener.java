/*
 * Opens UserinfoActivity for one user when a row is tapped, building and starting the Intent from
 * the row holder's view context. The mode decides which holder type the stored holder is cast to:
 * the adapters pass 0 for card rows, 1 for grid cells and any other value for simple rows.
 */
package app.userlist;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.ui.UserinfoActivity;

public final class UserInfoClickListener implements View.OnClickListener {
   public final int mode;
   public final RecyclerView.ViewHolder holder;
   public final User user;

   public UserInfoClickListener(RecyclerView.ViewHolder holder, User user, int mode) {
      this.mode = mode;
      this.holder = holder;
      this.user = user;
   }

   @Override
   public final void onClick(View view) {
      RecyclerView.ViewHolder viewHolder;
      Intent intent;
      // Every branch sends the same extras, the User under "user" and -1 under "pos", and only the
      // cast differs. A holder that does not match its mode throws ClassCastException.
      switch (this.mode) {
      case 0:
         viewHolder = (UserCardViewHolder) this.holder;
         intent = new Intent(viewHolder.itemView.getContext(), UserinfoActivity.class);
         intent.putExtra("user", this.user);
         intent.putExtra("pos", -1);
         viewHolder.itemView.getContext().startActivity(intent);
         break;
      case 1:
         viewHolder = (UserGridViewHolder) this.holder;
         intent = new Intent(viewHolder.itemView.getContext(), UserinfoActivity.class);
         intent.putExtra("user", this.user);
         intent.putExtra("pos", -1);
         viewHolder.itemView.getContext().startActivity(intent);
         break;
      default:
         viewHolder = (SimpleUserViewHolder) this.holder;
         intent = new Intent(viewHolder.itemView.getContext(), UserinfoActivity.class);
         intent.putExtra("user", this.user);
         intent.putExtra("pos", -1);
         viewHolder.itemView.getContext().startActivity(intent);
      }

   }
}
