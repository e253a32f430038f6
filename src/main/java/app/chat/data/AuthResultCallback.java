/*
 * Receives an auth outcome: a failure message or the signed-in user.
 */
package app.chat.data;

import session.AuthUser;

public interface AuthResultCallback {
    void onError(String message);

    void onSuccess(AuthUser user);
}
