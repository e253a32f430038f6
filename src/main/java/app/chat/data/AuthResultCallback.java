/*
 * Receives an auth outcome: a failure message or the signed-in user.
 */
package app.chat.data;

import r3.l_2;

public interface AuthResultCallback {
    void onError(String message);

    void onSuccess(l_2 user);
}
