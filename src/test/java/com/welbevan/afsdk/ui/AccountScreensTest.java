/*
 * Robolectric tests for the start, sign-up, log-in and profile screens. The tests read
 * FirebaseAuth fields and FirebaseFirestore.documents(...) directly, so every outcome is checked
 * only after the main looper is idled. A saved login lives in the "Password" shared preferences
 * under "email" and "passwords", and the signed-in account is read back through MyApplication's
 * user model.
 */
package com.welbevan.afsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.util.MyApplication;
import com.welbevan.afsdk.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Runs the work posted to the main looper, including completion callbacks, so assertions made
     * after it see their results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Takes the next started activity from the queue. Calling it again returns the start after
     * that, so each click is checked once.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Passes the auth instance with its tenantId and languageCode to r3.F_2, idles, then returns
     * the uid of auth.currentUser, so later sign-ins can be compared to this account.
     */
    private static String signUp(String email, String password) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        new r3.F_2(auth, email, password, 0).S(auth, auth.tenantId, auth.languageCode);
        idle();
        return auth.currentUser.getUid();
    }

    private static SharedPreferences login() {
        return app().getSharedPreferences("Password", Context.MODE_PRIVATE);
    }

    @Test
    public void startOffersSignUpAndLogInOrSignsInWithTheSavedLogin() {
        // This first MainActivity has no saved login, so it shows its buttons, and each click
        // starts its own screen.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        first.findViewById(R.id.mainSignUp).performClick();
        assertEquals(EmailActivity.class.getName(), next(first));
        first.findViewById(R.id.mainLogIn).performClick();
        assertEquals(LoginActivity.class.getName(), next(first));

        String uid = signUp("start@example.com", "secret1");
        // apply updates the in-memory preferences at once. The next MainActivity finds the saved
        // email and password, signs in without input and goes to HomeActivity, and its user model
        // holds the same uid.
        login().edit().putString("email", "start@example.com").putString("passwords", "secret1").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(HomeActivity.class.getName(), next(main));
        assertEquals(uid, app().getUserModel().getFirebaseUser().getUid());
    }

    @Test
    public void signUpChecksFieldsReportsErrorsAndOpensTheProfile() {
        EmailActivity activity = Robolectric.buildActivity(EmailActivity.class).setup().get();
        View button = activity.findViewById(R.id.signUpButton);
        type(activity, R.id.emailInput, "new@example.com");
        type(activity, R.id.passwordInput, "secret1");
        // A username made only of spaces counts as missing. The click then only shows a toast and
        // leaves the button enabled and the progress bar gone.
        type(activity, R.id.usernameInput, "  ");
        button.performClick();
        assertEquals("Incomplete basic information or no avatar uploaded", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        type(activity, R.id.usernameInput, "Bob");
        // "123" passes the screen's own checks, so the button is disabled while the request runs.
        // The service's error text comes back as a toast and the button is enabled again.
        type(activity, R.id.passwordInput, "123");
        button.performClick();
        assertTrue(!button.isEnabled());
        idle();
        assertEquals("The given password is invalid. [ Password should be at least 6 characters ]", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());

        type(activity, R.id.passwordInput, "secret1");
        button.performClick();
        idle();
        // On success the profile screen is started with the new User under "MyUser", and the
        // signed-in user is stored in the application.
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Bob", ((User) profile.getSerializableExtra("MyUser")).getUsername());
        assertTrue(app().getUserModel().getFirebaseUser() != null);

        activity.findViewById(R.id.loginLink).performClick();
        assertEquals(LoginActivity.class.getName(), next(activity));
        activity.findViewById(R.id.backButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logInRefusesEmptyOrWrongAndSavesTheLogin() {
        String uid = signUp("login@example.com", "secret1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.loginEmail, "login@example.com");
        // Only the email is filled in, so the click is refused on the screen before any request.
        activity.findViewById(R.id.loginButton).performClick();
        assertEquals("Please enter email and password", ShadowToast.getTextOfLatestToast());

        // "wrong11" is long enough to be sent, but the service rejects it, and no screen is
        // started.
        type(activity, R.id.loginPassword, "wrong11");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        type(activity, R.id.loginPassword, "secret1");
        activity.findViewById(R.id.loginButton).performClick();
        idle();
        assertEquals(HomeActivity.class.getName(), next(activity));
        // After a successful log-in both fields are saved, which is what lets MainActivity sign in
        // without input next time.
        assertEquals("login@example.com", login().getString("email", ""));
        assertEquals("secret1", login().getString("passwords", ""));
        assertEquals(uid, app().getUserModel().getFirebaseUser().getUid());
    }

    @Test
    public void profileNeedsAvatarAgeAboutThenSavesTheUser() {
        // The signed-in user's id "p1" becomes the document key in the "user" collection.
        app().getUserModel().setFirebaseUser(new s3.e_2("p1"));
        User user = new User();
        user.setUsername("Cat");
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("MyUser", user)).setup().get();
        // With only the age filled in and no avatar or about text, done shows a toast and saves
        // nothing.
        type(activity, R.id.ageInput, "25");
        activity.findViewById(R.id.doneButton).performClick();
        assertEquals("Please choose an avatar and fill in age and about me", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.pickPhoto).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri photo = Uri.parse("content://media/photo/7");
        // The picker's result is handed back as RESULT_OK, and the activity stores the photo Uri
        // in preferences under "photoUriKey".
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, PreferenceUtils.getUriFromPreferences(activity, "photoUriKey"));
        type(activity, R.id.aboutInput, "Reading");
        activity.findViewById(R.id.doneButton).performClick();
        idle();
        // Saving with the picked photo stores imagurl 0.
        User saved = (User) FirebaseFirestore.getInstance().documents("user").get("p1");
        assertEquals(0, saved.getImagurl());
        assertEquals(HomeActivity.class.getName(), next(activity));

        ((LinearLayout) activity.findViewById(R.id.avatars)).getChildAt(2).performClick();
        activity.findViewById(R.id.doneButton).performClick();
        idle();
        saved = (User) FirebaseFirestore.getInstance().documents("user").get("p1");
        assertEquals("p1", saved.getId());
        assertEquals("Cat", saved.getUsername());
        assertEquals("25", saved.getAge());
        assertEquals("Reading", saved.getAboutme());
        assertEquals(3, saved.getImagurl());
    }
}
