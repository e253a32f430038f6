// Stand-in for AlertController.AlertParams: what the dialog builder shows.
package f;

import android.content.DialogInterface;

/**
 * Only these fields; AlertParams has many more.
 */
public class d_2 {
    public int mIconId;
    public CharSequence mTitle;
    public CharSequence mMessage;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
}
