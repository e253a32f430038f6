/*
 * Keeps both halves of a chat message row, sent and received, each with its own avatar and text
 * view. MessageAdapter makes exactly one half visible per bind.
 */
package app.userlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
   public CircleImageView receiverAvatar;
   public CircleImageView senderAvatar;
   public LinearLayout receivedContainer;
   public TextView receiverText;
   public TextView senderText;
   public LinearLayout sentContainer;

   public MessageViewHolder(View view) {
      super(view);
   }
}
