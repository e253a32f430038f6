/*
 * Turns a tap on a remove button into an object handed to E5.e_2.b().f, carrying the row position.
 * Mode 0, used by card rows, sends an AutomaticRemove; any other mode, used by list rows, sends a
 * RemoveModel.
 */
package app.userlist;

import android.view.View;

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
         E5.e_2.b().f(new AutomaticRemove(this.position));
         break;
      default:
         E5.e_2.b().f(new RemoveModel(this.position));
      }

   }
}
