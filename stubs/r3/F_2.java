// Stand-in for Firebase Auth's create-account call: checks the email and password, keeps the account in memory.
package r3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.UUID;

import s3.e_2;

public final class F_2 {
    private final String email;
    private final String password;

    /**
     * The auth and kind arguments are ignored here.
     */
    public F_2(FirebaseAuth auth, String email, String password, int kind) {
        this.email = email;
        this.password = password;
    }

    /**
     * The tenant and language arguments are ignored, and the checks run locally against the
     * in-memory accounts; the real client asks the Auth backend and fails with its own
     * FirebaseAuth exception types, not plain Exception.
     */
    public Task<FirebaseUser> S(FirebaseAuth auth, String tenantId, String languageCode) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Exception("The email address is badly formatted.");
            }
            if (password.length() < 6) {
                throw new Exception("The given password is invalid. [ Password should be at least 6 characters ]");
            }
            e_2 user = new e_2(UUID.randomUUID().toString().replace("-", ""));
            synchronized (FirebaseAuth.USERS) {
                if (FirebaseAuth.USERS.containsKey(email)) {
                    throw new Exception("The email address is already in use by another account.");
                }
                FirebaseAuth.USERS.put(email, user);
                FirebaseAuth.PASSWORDS.put(email, password);
            }
            auth.currentUser = user;
            return user;
        });
    }
}
