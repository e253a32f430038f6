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
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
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
      EdgeTreatment edge1 = new EdgeTreatment();
      EdgeTreatment edge2 = new EdgeTreatment();
      EdgeTreatment edge3 = new EdgeTreatment();
      EdgeTreatment edge4 = new EdgeTreatment();
      CornerTreatment corner1 = MaterialShapeUtils.createCornerTreatment(0);
      // All four size objects here use 30.0F. Placing corner4 bottom right and corner3 bottom left
      // therefore changes no value.
      AbsoluteCornerSize cornerSize1 = l0.a_2.g(corner1, 30.0F);
      CornerTreatment corner2 = MaterialShapeUtils.createCornerTreatment(0);
      AbsoluteCornerSize cornerSize2 = l0.a_2.g(corner2, 30.0F);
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
