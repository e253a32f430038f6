/*
 * Shows users as list rows with an avatar, name, age, like toggle and remove button, following the
 * card adapter's flow with its own layout and modes. Creation inflates the row and caches its
 * views. Binding reads the User at the position, loads its mipmap avatar with Glide and sets the
 * texts. It then wires a UserOrChatClickListener carrying the position, plus a RemoveClickListener
 * and a LikeToggleListener, both in mode 1.
 */
package app.userlist;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.User;

import java.util.List;


public final class UserListAdapter extends RecyclerView.Adapter {
   /**
    * The list is kept by reference, so the size and bind methods see any later changes the caller
    * makes to it.
    */
   public final List users;

   public UserListAdapter(List users) {
      this.users = users;
   }

   @Override
   public final int getItemCount() {
      return this.users.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      UserListViewHolder holder = (UserListViewHolder) viewHolder;
      User user = (User) this.users.get(position);
      holder.nameView.setText(user.getUsername());
      String ageText = user.getAge() + " years old";
      holder.ageView.setText(ageText);
      String imageName = strings.Concat.join(user.getImagurl(), "img");
      View itemView = holder.itemView;
      // As in the other user adapters, a name with no mipmap match resolves to 0.
      int imageId = itemView.getContext().getResources().getIdentifier(imageName, "mipmap", itemView.getContext().getPackageName());
      RequestBuilder request = Glide.with(itemView.getContext()).load(imageId);
      ShapeableImageView avatarView = holder.avatarView;
      request.into(avatarView);
      // The position fills the int slot, not an avatar id. UserinfoActivity therefore gets this
      // row's index as "pos", unlike the -1 sent by UserInfoClickListener.
      itemView.setOnClickListener(new UserOrChatClickListener(holder, user, position));
      RemoveClickListener removeListener = new RemoveClickListener(position, 1);
      holder.removeButton.setOnClickListener(removeListener);
      LikeToggleListener likeListener = new LikeToggleListener(holder, 1);
      holder.likeToggle.setOnCheckedChangeListener(likeListener);
      R2.e_2 edge1 = new R2.e_2(0);
      R2.e_2 edge2 = new R2.e_2(0);
      R2.e_2 edge3 = new R2.e_2(0);
      R2.e_2 edge4 = new R2.e_2(0);
      i2.a_2 corner1 = k2.e_2.a(0);
      // Here two size objects use 30.0F and the other two use 100.0F. As in the card adapter, the
      // 100.0F pair lands in fields c/g and d/h.
      R2.a_2 cornerSize1 = l0.a_2.g(corner1, 30.0F);
      i2.a_2 corner2 = k2.e_2.a(0);
      R2.a_2 cornerSize2 = l0.a_2.g(corner2, 30.0F);
      i2.a_2 corner3 = k2.e_2.a(0);
      R2.a_2 cornerSize3 = l0.a_2.g(corner3, 100.0F);
      i2.a_2 corner4 = k2.e_2.a(0);
      R2.a_2 cornerSize4 = l0.a_2.g(corner4, 100.0F);
      R2.k_2 shape = new R2.k_2(0);
      shape.a = corner1;
      shape.b = corner2;
      shape.c = corner4;
      shape.d = corner3;
      shape.e = cornerSize1;
      shape.f = cornerSize2;
      shape.g = cornerSize4;
      shape.h = cornerSize3;
      shape.i = edge1;
      shape.j = edge2;
      shape.k = edge3;
      shape.l = edge4;
      avatarView.setShapeAppearanceModel(shape);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_list, parent, false);
      UserListViewHolder holder = new UserListViewHolder(view);
      holder.avatarView = view.findViewById(R.id.avatar);
      holder.likeToggle = view.findViewById(R.id.likeToggle);
      holder.removeButton = view.findViewById(R.id.removeButton);
      holder.nameView = view.findViewById(R.id.nameText);
      holder.ageView = view.findViewById(R.id.ageText);
      return holder;
   }
}
