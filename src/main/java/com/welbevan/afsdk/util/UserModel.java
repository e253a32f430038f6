package com.welbevan.afsdk.util;

import com.welbevan.afsdk.base.User;

import java.util.List;

import r3.l_2;

// The signed-in account, its profile and the other users.
public class UserModel {
    private User user;
    private List<User> userListss;
    private l_2 firebaseUser;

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

    public l_2 getFirebaseUser() {
        return firebaseUser;
    }

    public void setFirebaseUser(l_2 firebaseUser) {
        this.firebaseUser = firebaseUser;
    }
}
