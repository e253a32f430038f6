/*
 * Receives an auth outcome: a failure message or the signed-in user.
 */
package app.chat.data;

import com.google.firebase.auth.FirebaseUser;

public interface AuthResultCallback {
    void onError(String message);

    void onSuccess(FirebaseUser user);
}
