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
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.ShapeAppearanceModel;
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
      EdgeTreatment edge1 = new EdgeTreatment();
      EdgeTreatment edge2 = new EdgeTreatment();
      EdgeTreatment edge3 = new EdgeTreatment();
      EdgeTreatment edge4 = new EdgeTreatment();
      CornerTreatment corner1 = MaterialShapeUtils.createCornerTreatment(0);
      // Here two size objects use 30.0F and the other two use 100.0F. As in the card adapter, the
      // 100.0F pair lands in the bottom right and bottom left fields.
      AbsoluteCornerSize cornerSize1 = l0.a_2.g(corner1, 30.0F);
      CornerTreatment corner2 = MaterialShapeUtils.createCornerTreatment(0);
      AbsoluteCornerSize cornerSize2 = l0.a_2.g(corner2, 30.0F);
      CornerTreatment corner3 = MaterialShapeUtils.createCornerTreatment(0);
      AbsoluteCornerSize cornerSize3 = l0.a_2.g(corner3, 100.0F);
      CornerTreatment corner4 = MaterialShapeUtils.createCornerTreatment(0);
      AbsoluteCornerSize cornerSize4 = l0.a_2.g(corner4, 100.0F);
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
