// Stand-in for AgentWeb's permission fragment: asks the activity for the permissions.
package com.just.agentweb;

import android.app.Activity;

import app.web.PermissionRequestBuilder;

public final class AgentActionFragment {
    public static PermissionRequestBuilder pending;

    public static void j(Activity activity, PermissionRequestBuilder builder) {
        pending = builder;
        activity.requestPermissions(builder.permissions, 1);
    }
}
