// Stand-in for the alert dialog builder: params c, e() builds the framework AlertDialog from them.
package A3;

import android.app.AlertDialog;
import android.content.Context;

import f.d_2;

public class m_2 {
    public final Object c = new d_2();
    private final Context context;

    public m_2(Context context) {
        this.context = context;
    }

    public AlertDialog e() {
        d_2 p = (d_2) c;
        return new AlertDialog.Builder(context).setIcon(p.c).setTitle(p.e).setMessage(p.g)
                .setPositiveButton(p.h, p.i).setNegativeButton(p.j, p.k).create();
    }
}
