package com.welbevan.afsdk.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    // Inflates layout with parent's layout params, not attached to it.
    public static View getInflaterView(Context context, int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
