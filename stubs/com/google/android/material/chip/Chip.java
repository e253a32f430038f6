// Stand-in for Material's Chip: a check box whose own change listener relays to the app's listener p.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import app.userlist.LikeToggleListener;

public class Chip extends CheckBox {
    public OnCheckedChangeListener p;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener(new LikeToggleListener(this, 3));
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        p = listener;
    }
}
