/*
 * Clicks with any kind other than 3 do nothing, and the which button index is never read, so the
 * listener acts the same for whichever dialog button it is attached to.
 */
package dialogs;

import android.content.DialogInterface;

import com.welbevan.afsdk.fragemtn.MineFragment;

// The delete dialog's Continue button: kind 3 runs MineFragment.confirmDelete.
public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final MineFragment fragment;
    public final int kind;

    public ConfirmDeleteListener(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 3) {
            MineFragment.confirmDelete(fragment);
        }
    }
}
