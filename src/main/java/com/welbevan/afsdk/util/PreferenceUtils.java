package com.welbevan.afsdk.util;

import android.content.Context;
import android.net.Uri;

// Keeps Uris (the picked avatar photo) in the app's preferences.
public class PreferenceUtils {
    private static final String FILE = "PreferenceUtils";

    public static void saveUriToPreferences(Context context, String key, Uri uri) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, uri.toString()).apply();
    }

    // null when nothing is kept under key
    public static Uri getUriFromPreferences(Context context, String key) {
        String value = context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, null);
        return value == null ? null : Uri.parse(value);
    }
}
