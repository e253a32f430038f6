// Stand-in for AgentWeb's permission fragment: asks for the permissions and hands the answer on.
package com.just.agentweb;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.web.PermissionRequestBuilder;

public final class AgentActionFragment extends Fragment {
    private PermissionRequestBuilder builder;

    public static void j(Activity activity, PermissionRequestBuilder builder) {
        AgentActionFragment fragment = new AgentActionFragment();
        fragment.builder = builder;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "AgentActionFragment")
                .commitNowAllowingStateLoss();
        fragment.requestPermissions(builder.permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The results become one flag, false when they are empty (a cancelled request) or any
        // permission is denied; AgentWeb instead hands its listener the permission and result
        // arrays.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
        builder.callback.onPermissionsResult(granted);
    }
}
