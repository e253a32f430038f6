/*
 * Renders a chat conversation by comparing each message's sender id with the current user's id.
 * Own messages are drawn on the sent side with the current user's mipmap avatar. Other messages go
 * on the received side with the partner's imageHead. currentUser, messages and partner must all be
 * set before the first bind.
 */
package app.userlist;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.ChatUser;
import com.welbevan.afsdk.base.Message;
import com.welbevan.afsdk.base.User;

import java.util.List;

public final class MessageAdapter extends RecyclerView.Adapter {
   public User currentUser;
   public List messages;
   public ChatUser partner;

   @Override
   public final int getItemCount() {
      return this.messages.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      MessageViewHolder holder = (MessageViewHolder) viewHolder;
      List messages = this.messages;
      Log.e("", "onBindViewHolder: " + messages);
      User currentUser = this.currentUser;
      String imageName = strings.Concat.join(currentUser.getImagurl(), "img");
      View itemView = holder.itemView;
      int imageId = itemView.getContext().getResources().getIdentifier(imageName, "mipmap", itemView.getContext().getPackageName());
      Message message = (Message) messages.get(position);
      String senderId = message.getSenderId();
      String userId = currentUser.getId();
      // Own messages use the sent layout, others the received one
      if (senderId.equals(userId)) {
         // Each branch sets both containers, because holders are recycled and a row that last
         // showed one side must hide it. 8 is View.GONE and 0 is View.VISIBLE.
         holder.receivedContainer.setVisibility(8);
         holder.sentContainer.setVisibility(0);
         RequestBuilder request = Glide.with(itemView.getContext()).load(imageId);
         request.into(holder.senderAvatar);
         String text = message.getText();
         TextView senderText = holder.senderText;
         senderText.setText(text);
      } else {
         holder.receivedContainer.setVisibility(0);
         holder.sentContainer.setVisibility(8);
         // When the ChatUser comes from UserOrChatClickListener, imageHead holds the mipmap
         // resource id that ContactAdapter looked up.
         RequestBuilder request = Glide.with(itemView.getContext()).load(this.partner.imageHead);
         request.into(holder.receiverAvatar);
         String text = message.getText();
         TextView receiverText = holder.receiverText;
         receiverText.setText(text);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
      MessageViewHolder holder = new MessageViewHolder(view);
      holder.sentContainer = view.findViewById(R.id.sentContainer);
      holder.receivedContainer = view.findViewById(R.id.receivedContainer);
      holder.senderAvatar = view.findViewById(R.id.senderAvatar);
      holder.senderText = view.findViewById(R.id.senderText);
      holder.receiverAvatar = view.findViewById(R.id.receiverAvatar);
      holder.receiverText = view.findViewById(R.id.receiverText);
      return holder;
   }
}
