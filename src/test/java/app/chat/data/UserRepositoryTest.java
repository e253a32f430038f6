/*
 * Verifies UserRepository.loadUser against the user collection: with only the caller's document
 * present it reports no result, and once another user exists it passes a list holding just that
 * user. Each write and load is followed by draining the main looper so callbacks land in order.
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
public class UserRepositoryTest {
    @Test
    public void loadUserReportsTheOtherUsersOrNoResult() {
        List<Object> log = new ArrayList<>();
        ContactsCallback callback = new ContactsCallback() {
            public void onNoResult() { log.add("none"); }
            public void onResult(ArrayList result) { log.add(result); }
        };
        // Clearing the shared collection first keeps documents left by other tests from turning
        // the first load into a result.
        FirebaseFirestore.getInstance().documents("user").clear();
        UserRepository repository = new UserRepository();
        User me = new User();
        User friend = new User();
        repository.firestore.collection("user").document("me").set(me);
        shadowOf(Looper.getMainLooper()).idle();
        repository.loadUser("me", callback);
        shadowOf(Looper.getMainLooper()).idle();
        repository.firestore.collection("user").document("friend").set(friend);
        shadowOf(Looper.getMainLooper()).idle();
        repository.loadUser("me", callback);
        shadowOf(Looper.getMainLooper()).idle();
        // The caller's own document is left out, so 'none' comes first and the second call yields
        // [friend] rather than [me, friend].
        assertEquals(Arrays.asList("none", Arrays.asList(friend)), log);
    }
}
