/*
 * Drives UserTaskListener with different kind values and logs which UserCallback method each one
 * reaches. Kind 0 lists users from a query, kinds 2 and 6 load one document, and kinds 4, 7 and 9
 * report plain success or the failure message. The log field is shared by the callback, so each
 * test's expected list relies on JUnit creating a fresh test instance per test method.
 */
package app.chat.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestore;
import com.welbevan.afsdk.base.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTaskListenerTest {
    private final List<Object> log = new ArrayList<>();
    private final UserCallback callback = new UserCallback() {
        public void onAllUsersLoaded(List<User> users) { log.add(users); }
        public void onFailure(String errorMessage) { log.add("failure " + errorMessage); }
        public void onSuccess() { log.add("success"); }
        public void onUserLoaded(User user) { log.add(user); }
    };

    /**
     * Drains queued main-looper work so the Firestore task listeners run before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void kindZeroListsTheOtherUsers() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        User me = new User();
        User other = new User();
        db.collection("kind0").document("me").set(me);
        db.collection("kind0").document("other").set(other);
        idle();
        db.collection("kind0").b("me").get().addOnSuccessListener(new UserTaskListener(callback, 0));
        // An empty collection still reaches onAllUsersLoaded, with an empty list rather than a
        // failure or no call.
        db.collection("kind0-empty").b("me").get().addOnSuccessListener(new UserTaskListener(callback, 0));
        idle();
        // Only other appears in the first list although me was written too, and the empty
        // collection yields an empty ArrayList.
        assertEquals(Arrays.asList(Arrays.asList(other), new ArrayList<User>()), log);
    }

    @Test
    public void documentKindsLoadTheUserOrFail() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        User user = new User();
        db.collection("kind2").document("u1").set(user);
        idle();
        db.collection("kind2").document("u1").get().addOnSuccessListener(new UserTaskListener(callback, 2));
        db.collection("kind2").document("u1").get().addOnSuccessListener(new UserTaskListener(callback, 6));
        // A missing document under kind 6 gives onFailure with 'User not found' instead of a null
        // user.
        db.collection("kind2").document("missing").get().addOnSuccessListener(new UserTaskListener(callback, 6));
        idle();
        assertEquals(Arrays.asList(user, user, "failure User not found"), log);
    }

    @Test
    public void otherKindsReportSuccessAndFailuresTheirMessage() {
        // onSuccess is called directly, once with null and once with an unrelated string; kinds 4
        // and 9 ignore the value and just report success.
        new UserTaskListener(callback, 4).onSuccess(null);
        new UserTaskListener(callback, 9).onSuccess("ignored");
        // onFailure forwards the exception's message, so 'offline' follows the 'failure ' prefix
        // the test callback adds.
        new UserTaskListener(callback, 7).onFailure(new Exception("offline"));
        assertEquals(Arrays.asList("success", "success", "failure offline"), log);
    }
}
