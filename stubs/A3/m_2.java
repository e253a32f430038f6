// Stand-in for the alert dialog builder: create() builds the framework AlertDialog from its params P.
package A3;

import android.app.AlertDialog;
import android.content.Context;

import f.d_2;

public class m_2 {
    public final d_2 P = new d_2();
    private final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context).setIcon(P.mIconId).setTitle(P.mTitle)
                .setMessage(P.mMessage)
                .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener).create();
    }
}
