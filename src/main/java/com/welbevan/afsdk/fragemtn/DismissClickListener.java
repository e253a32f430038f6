/*
 * Dialog button listener that closes the dialog it's attached to, ignoring which button index n
 * was pressed.
 */
package com.welbevan.afsdk.fragemtn;

import android.content.DialogInterface;

public final  class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public DismissClickListener(final int type) {
        this.kind = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, final int n) {
        switch (this.kind){
            // Kind 0 calls dismiss without a null check, while other kinds skip a null dialog.
            case 0:{
                dialog.dismiss();
                break;
            }
            default:{
                if(dialog !=null){
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
