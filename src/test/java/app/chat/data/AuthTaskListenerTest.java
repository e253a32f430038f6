/*
 * Builds a task from F_2 twice with the same email and password and attaches an AuthTaskListener,
 * first in mode 0 and then in mode 1. The first pass delivers the new current user to onSuccess,
 * and the second, hitting the same address, delivers the email-in-use text to onError.
 */
package app.chat.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import r3.F_2;

@RunWith(RobolectricTestRunner.class)
public class AuthTaskListenerTest {
    @Test
    public void reportsTheNewUserOrTheServiceError() {
        List<Object> log = new ArrayList<>();
        AuthResultCallback callback = new AuthResultCallback() {
            public void onError(String message) { log.add(message); }
            public void onSuccess(FirebaseUser user) { log.add(user); }
        };
        FirebaseAuthHolder holder = new FirebaseAuthHolder();
        for (int mode = 0; mode < 2; mode++) {
            new F_2(holder.auth, "listener@example.com", "secret1", 0).S(holder.auth, holder.auth.tenantId, holder.auth.languageCode)
                    .addOnCompleteListener(new AuthTaskListener(holder, callback, mode));
            // Idling the main looper runs the completion listener before the next pass starts, so
            // the log order follows the loop order.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first pass must have left a current user on the shared auth instance; that same
        // object is the first entry expected in the log.
        assertNotNull(holder.auth.currentUser);
        assertEquals(Arrays.asList(holder.auth.currentUser, "The email address is already in use by another account."), log);
    }
}
