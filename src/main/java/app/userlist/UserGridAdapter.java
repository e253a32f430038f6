/*
 * Shows users as grid cells with an avatar, name, age and like toggle, and no remove control.
 * Creation inflates the cell through ViewUtils.getInflaterView and caches its views. Binding
 * fetches the User at the position, loads its mipmap avatar with Glide and sets the texts. It then
 * wires UserInfoClickListener in mode 1 and LikeToggleListener in mode 2, and gives the avatar a
 * shape.
 */
package app.userlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.util.ViewUtils;

import java.util.List;


public final class UserGridAdapter extends RecyclerView.Adapter {
   /**
    * Must be set before use, because the size and bind methods read it directly.
    */
   public List users;

   @Override
   public final int getItemCount() {
      return this.users.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      UserGridViewHolder holder = (UserGridViewHolder) viewHolder;
      User user = (User) this.users.get(position);
      String imageName = strings.Concat.join(user.getImagurl(), "img");
      View itemView = holder.itemView;
      int imageId = itemView.getContext().getResources().getIdentifier(imageName, "mipmap", itemView.getContext().getPackageName());
      RequestBuilder request = Glide.with(itemView.getContext()).load(imageId);
      ShapeableImageView avatarView = holder.avatarView;
      request.into(avatarView);
      String username = user.getUsername();
      holder.nameView.setText(username);
      String ageText = user.getAge() + " years old";
      holder.ageView.setText(ageText);
      // The two listeners use different modes for the same holder. Mode 1 makes
      // UserInfoClickListener cast to UserGridViewHolder, and mode 2 does the same in
      // LikeToggleListener, whose mode 1 belongs to list rows.
      itemView.setOnClickListener(new UserInfoClickListener(holder, user, 1));
      LikeToggleListener likeListener = new LikeToggleListener(holder, 2);
      holder.likeToggle.setOnCheckedChangeListener(likeListener);
      R2.e_2 edge1 = new R2.e_2(0);
      R2.e_2 edge2 = new R2.e_2(0);
      R2.e_2 edge3 = new R2.e_2(0);
      R2.e_2 edge4 = new R2.e_2(0);
      i2.a_2 corner1 = k2.e_2.a(0);
      // All four size objects here use 30.0F. Placing corner4 into field c and corner3 into field
      // d therefore changes no value.
      R2.a_2 cornerSize1 = l0.a_2.g(corner1, 30.0F);
      i2.a_2 corner2 = k2.e_2.a(0);
      R2.a_2 cornerSize2 = l0.a_2.g(corner2, 30.0F);
      i2.a_2 corner3 = k2.e_2.a(0);
      R2.a_2 cornerSize3 = l0.a_2.g(corner3, 30.0F);
      i2.a_2 corner4 = k2.e_2.a(0);
      R2.a_2 cornerSize4 = l0.a_2.g(corner4, 30.0F);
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
      View view = ViewUtils.getInflaterView(parent.getContext(), R.layout.item_user_grid, parent);
      UserGridViewHolder holder = new UserGridViewHolder(view);
      holder.avatarView = view.findViewById(R.id.avatar);
      holder.nameView = view.findViewById(R.id.nameText);
      holder.likeToggle = view.findViewById(R.id.likeToggle);
      holder.ageView = view.findViewById(R.id.ageText);
      return holder;
   }
}
