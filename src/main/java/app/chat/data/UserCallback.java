/*
 * Receives user lookup results: a list, a single user, plain success or a failure message.
 */
package app.chat.data;

import com.welbevan.afsdk.base.User;

import java.util.List;

public interface UserCallback {
    void onAllUsersLoaded(List<User> users);

    void onFailure(String errorMessage);

    void onSuccess();

    void onUserLoaded(User user);
}
