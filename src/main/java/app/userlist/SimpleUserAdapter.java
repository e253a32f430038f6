/*
 * Shows users as minimal rows with a name and circular avatar, with no like, remove or shape
 * setup. Binding reads the User at the position, sets the name and loads the mipmap avatar with
 * Glide. A tap opens the user's details through UserInfoClickListener in its default mode, which
 * sends "pos" as -1.
 */
package app.userlist;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.User;

import java.util.ArrayList;
import java.util.List;

public final class SimpleUserAdapter extends RecyclerView.Adapter {
   public final List users;

   /**
    * Accepts only an ArrayList but stores it by reference as a List, so later changes made by the
    * caller show through.
    */
   public SimpleUserAdapter(ArrayList users) {
      this.users = users;
   }

   @Override
   public final int getItemCount() {
      return this.users.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      SimpleUserViewHolder holder = (SimpleUserViewHolder) viewHolder;
      User user = (User) this.users.get(position);
      holder.nameView.setText(user.getUsername());
      String imageName = strings.Concat.join(user.getImagurl(), "img");
      View itemView = holder.itemView;
      int imageId = itemView.getContext().getResources().getIdentifier(imageName, "mipmap", itemView.getContext().getPackageName());
      RequestBuilder request = Glide.with(itemView.getContext()).load(imageId);
      request.into(holder.avatarView);
      itemView.setOnClickListener(new UserInfoClickListener(holder, user, 2));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_simple, parent, false);
      SimpleUserViewHolder holder = new SimpleUserViewHolder(view);
      holder.avatarView = view.findViewById(R.id.receiverAvatar);
      holder.nameView = view.findViewById(R.id.nameText);
      return holder;
   }
}
