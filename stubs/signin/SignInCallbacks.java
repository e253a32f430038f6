// Stand-in for the sign-in hub's loader callbacks: the activity they end.
package signin;

import android.app.Activity;

public final class SignInCallbacks {
    public final Activity activity;

    public SignInCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String toString() {
        return "SignInCallbacks{" + activity.getClass().getSimpleName() + "}";
    }
}
