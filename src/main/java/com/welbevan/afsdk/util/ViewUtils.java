package com.welbevan.afsdk.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.welbevan.afsdk.base.User;

import strings.Concat;

public class ViewUtils {
    // Inflates layout with parent's layout params, not attached to it.
    public static View getInflaterView(Context context, int layout, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    // The user's avatar: the preset mipmap img<n>, or for 0 the photo kept under "photoUriKey".
    public static void showAvatar(Fragment fragment, ImageView avatar, User user) {
        if (user.getImagurl() != 0) {
            int resId = fragment.getResources().getIdentifier(Concat.join(user.getImagurl(), "img"), "mipmap", fragment.requireActivity().getPackageName());
            Glide.with(fragment).load(resId).into(avatar);
        } else {
            Glide.with(fragment).load(PreferenceUtils.getUriFromPreferences(fragment.requireActivity(), "photoUriKey")).into(avatar);
        }
    }
}
