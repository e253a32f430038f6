/*
 * Lists contacts with an avatar, name and about text, and tapping a row opens a chat through
 * UserOrChatClickListener in contact mode. The mipmap resource id looked up for the avatar is
 * reused as the chat partner's image. The row and the chat therefore show the same resource.
 */
package app.userlist;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.User;

import java.util.List;

public final class ContactAdapter extends RecyclerView.Adapter {
   /**
    * Must be set before use. Null elements are tolerated and bound as an empty row.
    */
   public List users;

   @Override
   public final int getItemCount() {
      return this.users.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      ContactViewHolder holder = (ContactViewHolder) viewHolder;
      User user = (User) this.users.get(position);
      // A null entry empties the holder, so a reused row keeps nothing of its last contact.
      if (user != null) {
         String imageName = strings.Concat.join(user.getImagurl(), "img");
         View itemView = holder.itemView;
         int imageId = itemView.getContext().getResources().getIdentifier(imageName, "mipmap", itemView.getContext().getPackageName());
         Log.d("不为空", "onBindViewHolder: " + user.getImagurl());
         RequestBuilder request = Glide.with(itemView.getContext()).load(imageId);
         request.into(holder.avatarView);
         String username = user.getUsername();
         holder.nameView.setText(username);
         String aboutMe = user.getAboutme();
         holder.aboutView.setText(aboutMe);
         itemView.setOnClickListener(new UserOrChatClickListener(user, imageId, holder));
      } else {
         Glide.with(holder.itemView.getContext()).clear(holder.avatarView);
         holder.nameView.setText(null);
         holder.aboutView.setText(null);
         holder.itemView.setOnClickListener(null);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
      ContactViewHolder holder = new ContactViewHolder(view);
      holder.avatarView = view.findViewById(R.id.avatar);
      holder.nameView = view.findViewById(R.id.contactName);
      holder.aboutView = view.findViewById(R.id.contactAbout);
      return holder;
   }
}
