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
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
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
      EdgeTreatment edge1 = new EdgeTreatment();
      EdgeTreatment edge2 = new EdgeTreatment();
      EdgeTreatment edge3 = new EdgeTreatment();
      EdgeTreatment edge4 = new EdgeTreatment();
      CornerTreatment corner1 = MaterialShapeUtils.createCornerTreatment(0);
      // The first two size objects use 10.0F and the last two use 30.0F. corner4 and cornerSize4
      // go into the bottom right fields, while corner3 and cornerSize3 go into the bottom left.
      AbsoluteCornerSize cornerSize1 = l0.a_2.g(corner1, 10.0F);
      CornerTreatment corner2 = MaterialShapeUtils.createCornerTreatment(0);
      AbsoluteCornerSize cornerSize2 = l0.a_2.g(corner2, 10.0F);
      CornerTreatment corner3 = MaterialShapeUtils.createCornerTreatment(0);
      AbsoluteCornerSize cornerSize3 = l0.a_2.g(corner3, 30.0F);
      CornerTreatment corner4 = MaterialShapeUtils.createCornerTreatment(0);
      AbsoluteCornerSize cornerSize4 = l0.a_2.g(corner4, 30.0F);
      ShapeAppearanceModel shape = new ShapeAppearanceModel();
      shape.topLeftCorner = corner1;
      shape.topRightCorner = corner2;
      shape.bottomRightCorner = corner4;
      shape.bottomLeftCorner = corner3;
      shape.topLeftCornerSize = cornerSize1;
      shape.topRightCornerSize = cornerSize2;
      shape.bottomRightCornerSize = cornerSize4;
      shape.bottomLeftCornerSize = cornerSize3;
      shape.topEdge = edge1;
      shape.rightEdge = edge2;
      shape.bottomEdge = edge3;
      shape.leftEdge = edge4;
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
