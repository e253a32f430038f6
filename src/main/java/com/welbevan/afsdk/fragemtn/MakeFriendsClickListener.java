/*
 * Click listener that forwards the tapped view to MakeFriendsFragment's static onPrimaryClick for
 * kind 0, or to onSecondaryClick for any other kind, holding the fragment so the static handler
 * gets the right instance.
 */
package com.welbevan.afsdk.fragemtn;

import android.view.View;

public final  class MakeFriendsClickListener implements View.OnClickListener{
    public final int kind;
    public final MakeFriendsFragment fragment;
    public MakeFriendsClickListener(MakeFriendsFragment fragment,int kind) {
        this.kind =kind;
        this.fragment =fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind){
            case 0:{
                MakeFriendsFragment.onPrimaryClick(this.fragment, view);
                break;
            }
            default:{
                MakeFriendsFragment.onSecondaryClick(this.fragment, view);
            }
        }
    }
}
