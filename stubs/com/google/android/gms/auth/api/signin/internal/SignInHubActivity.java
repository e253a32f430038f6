// Stand-in for Google's sign-in hub screen: the result code and data it finishes with.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {
    public int d;
    public Intent e;
}
