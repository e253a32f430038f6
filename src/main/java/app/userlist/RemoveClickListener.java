/*
 * Turns a tap on a remove button into an event posted on the default EventBus, carrying the row
 * position.
 * Mode 0, used by card rows, sends an AutomaticRemove; any other mode, used by list rows, sends a
 * RemoveModel.
 */
package app.userlist;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.welbevan.afsdk.base.AutomaticRemove;
import com.welbevan.afsdk.base.RemoveModel;

public final class RemoveClickListener implements View.OnClickListener {
   public final int mode;
   public final int position;

   public RemoveClickListener(int position, int mode) {
      this.mode = mode;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
      case 0:
         EventBus.getDefault().post(new AutomaticRemove(this.position));
         break;
      default:
         EventBus.getDefault().post(new RemoveModel(this.position));
      }

   }
}
