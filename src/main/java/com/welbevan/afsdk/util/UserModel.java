/*
 * Session state kept once by MyApplication: the FirebaseUser set at sign-in, the profile that
 * ChatActivity reads as its own user, and a list of other users. All three start null and stay
 * null until their setters run.
 */
package com.welbevan.afsdk.util;

import com.google.firebase.auth.FirebaseUser;
import com.welbevan.afsdk.base.User;

import java.util.List;

// The signed-in account, its profile and the other users.
public class UserModel {
    private User user;
    private List<User> userListss;
    private FirebaseUser firebaseUser;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<User> getUserListss() {
        return userListss;
    }

    public void setUserListss(List<User> userListss) {
        this.userListss = userListss;
    }

    public FirebaseUser getFirebaseUser() {
        return firebaseUser;
    }

    public void setFirebaseUser(FirebaseUser firebaseUser) {
        this.firebaseUser = firebaseUser;
    }
}
