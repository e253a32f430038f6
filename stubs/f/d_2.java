// Stand-in for AlertController.AlertParams: what the dialog builder shows.
package f;

import android.content.DialogInterface;

public class d_2 {
    public int c;
    public CharSequence e;
    public CharSequence g;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
}
