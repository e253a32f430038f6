/*
 * Shows a list of users as cards with an avatar, name, age, like toggle and remove button. The
 * creating method inflates the row and caches its views in a UserCardViewHolder. The binding
 * method then reads the User at the position and loads the avatar with Glide. It sets the texts,
 * attaches click, like and remove listeners in mode 0, and reshapes the avatar.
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

import java.util.ArrayList;
import java.util.List;


public final class UserCardAdapter extends RecyclerView.Adapter {
   /**
    * Must be assigned before the adapter is used, because the size and bind methods read it
    * directly and cast its elements to User.
    */
   public List users;

   @Override
   public final int getItemCount() {
      return this.users.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      UserCardViewHolder holder = (UserCardViewHolder) viewHolder;
      User user = (User) this.users.get(position);
      String imageName = strings.Concat.join(user.getImagurl(), "img");
      View itemView = holder.itemView;
      // The avatar is stored as a mipmap resource name
      int imageId = itemView.getContext().getResources().getIdentifier(imageName, "mipmap", itemView.getContext().getPackageName());
      // If no mipmap matches, getIdentifier yields 0, and that 0 is passed to Glide unchanged.
      RequestBuilder request = Glide.with(itemView.getContext()).load(imageId);
      ShapeableImageView avatarView = holder.avatarView;
      request.into(avatarView);
      String username = user.getUsername();
      holder.nameView.setText(username);
      String ageText = user.getAge() + " years old";
      holder.ageView.setText(ageText);
      // Listeners are replaced on every bind, so a recycled holder acts on the user and position
      // it shows now, not the ones from its previous use.
      itemView.setOnClickListener(new UserInfoClickListener(holder, user, 0));
      LikeToggleListener likeListener = new LikeToggleListener(holder, 0);
      holder.likeToggle.setOnCheckedChangeListener(likeListener);
      RemoveClickListener removeListener = new RemoveClickListener(position, 0);
      holder.removeButton.setOnClickListener(removeListener);
      R2.e_2 edge1 = new R2.e_2(0);
      R2.e_2 edge2 = new R2.e_2(0);
      R2.e_2 edge3 = new R2.e_2(0);
      R2.e_2 edge4 = new R2.e_2(0);
      i2.a_2 corner1 = k2.e_2.a(0);
      // The first two size objects use 10.0F and the last two use 30.0F. corner4 and cornerSize4
      // go into fields c and g, while corner3 and cornerSize3 go into d and h.
      R2.a_2 cornerSize1 = l0.a_2.g(corner1, 10.0F);
      i2.a_2 corner2 = k2.e_2.a(0);
      R2.a_2 cornerSize2 = l0.a_2.g(corner2, 10.0F);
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

   /**
    * Appends another round of the same users behind the last card and redraws, so the stack goes
    * on past its last card.
    */
   public final void loadMore() {
      this.users.addAll(new ArrayList(this.users));
      this.notifyDataSetChanged();
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_card, parent, false);
      UserCardViewHolder holder = new UserCardViewHolder(view);
      holder.avatarView = view.findViewById(R.id.avatar);
      holder.likeToggle = view.findViewById(R.id.likeToggle);
      holder.removeButton = view.findViewById(R.id.removeButton);
      holder.nameView = view.findViewById(R.id.nameText);
      holder.ageView = view.findViewById(R.id.ageText);
      return holder;
   }
}
