// Stand-in for ViewBindings.findChildViewById: the view with the id below root's children, or null.
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

public final class c_2 {
    public static View l(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int k = 0; k < group.getChildCount(); k++) {
            View view = group.getChildAt(k).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
