/*
 * Handles taps on two kinds of rows, and the constructor chosen sets the mode. List rows (mode 0)
 * open UserinfoActivity with the User and a "pos" value. Contact rows (mode 1) open ChatActivity
 * with a ChatUser built from the User.
 */
package app.userlist;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevan.afsdk.base.ChatUser;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.ui.ChatActivity;
import com.welbevan.afsdk.ui.UserinfoActivity;

public final class UserOrChatClickListener implements View.OnClickListener {
   /**
    * In mode 0, UserListAdapter passes the adapter position here. In mode 1, ContactAdapter passes
    * the avatar's mipmap resource id.
    */
   public final int avatarId;
   public final int mode;
   public final RecyclerView.ViewHolder holder;
   public final User user;

   public UserOrChatClickListener(User user, int avatarId, ContactViewHolder holder) {
      this.mode = 1;
      this.user = user;
      this.avatarId = avatarId;
      this.holder = holder;
   }

   public UserOrChatClickListener(UserListViewHolder holder, User user, int avatarId) {
      this.mode = 0;
      this.holder = holder;
      this.user = user;
      this.avatarId = avatarId;
   }

   @Override
   public final void onClick(View view) {
      RecyclerView.ViewHolder viewHolder;
      Intent intent;
      switch (this.mode) {
      case 0:
         viewHolder = (UserListViewHolder) this.holder;
         intent = new Intent(viewHolder.itemView.getContext(), UserinfoActivity.class);
         intent.putExtra("user", this.user);
         intent.putExtra("pos", this.avatarId);
         viewHolder.itemView.getContext().startActivity(intent);
         break;
      default:
         // The User's id, about text, name and age are copied into a new ChatUser, with the stored
         // resource id as imageHead. The chat screen receives it as the "chat" extra.
         ChatUser chatUser = new ChatUser();
         chatUser.id = this.user.getId();
         chatUser.about = this.user.getAboutme();
         chatUser.imageHead = this.avatarId;
         chatUser.name = this.user.getUsername();
         chatUser.age = this.user.getAge();
         viewHolder = (ContactViewHolder) this.holder;
         intent = new Intent(viewHolder.itemView.getContext(), ChatActivity.class);
         intent.putExtra("chat", chatUser);
         viewHolder.itemView.getContext().startActivity(intent);
      }

   }
}
