/*
 * Click listener that routes a tap to one of MineFragment's static handlers by kind: 0 for terms,
 * 1 for privacy, 2 for delete account and anything else for logout.
 */
package com.welbevan.afsdk.fragemtn;

import android.view.View;

public final  class MineClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int kind;
    public MineClickListener(MineFragment fragment,int type) {
        this.kind = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind){
            case 0:{
                MineFragment.onTermsClick(this.fragment, view);
                break;
            }
            case 1:{
                MineFragment.onPrivacyClick(this.fragment, view);
                break;
            }
            case 2:{
                MineFragment.onDeleteAccountClick(this.fragment, view);
                break;
            }
            // The default branch catches every value beyond 2, so both the 3 used for the logout
            // item and any unexpected kind log out.
            default:{
                MineFragment.onLogoutClick(this.fragment, view);
            }
        }
    }
}
