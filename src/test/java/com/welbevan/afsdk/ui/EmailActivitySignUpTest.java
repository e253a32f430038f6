/*
 * Drives EmailActivity through one full sign-up with username "Ann", covering the success path and
 * an error reported by the service. The helper fills the fields, clicks sign up and idles the main
 * looper, so the completion callback has run before the activity is returned.
 */
package com.welbevan.afsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.util.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmailActivitySignUpTest {
    private static EmailActivity signUp(String email, String password) {
        EmailActivity activity = Robolectric.buildActivity(EmailActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.emailInput)).setText(email);
        ((EditText) activity.findViewById(R.id.usernameInput)).setText("Ann");
        ((EditText) activity.findViewById(R.id.passwordInput)).setText(password);
        activity.findViewById(R.id.signUpButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void successOpensProfileWithTheUser() {
        EmailActivity activity = signUp("signup-test@example.com", "secret1");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ann", ((User) next.getSerializableExtra("MyUser")).getUsername());
        assertNotNull(FirebaseAuth.getInstance().currentUser);
        // assertSame shows that the application's user model holds the very FirebaseUser object
        // that FirebaseAuth reports as current.
        assertSame(FirebaseAuth.getInstance().currentUser, ((MyApplication) activity.getApplication()).getUserModel().getFirebaseUser());
    }

    @Test
    public void serviceErrorToastsAndEnablesTheButton() {
        // "bob@example" gets past the screen's own checks but the service rejects it as badly
        // formatted. Afterwards the button is enabled, the progress bar is hidden and no screen
        // has been started.
        EmailActivity activity = signUp("bob@example", "secret1");
        assertEquals("The email address is badly formatted.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.signUpButton).isEnabled());
        assertFalse(activity.findViewById(R.id.progressBar).isShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
