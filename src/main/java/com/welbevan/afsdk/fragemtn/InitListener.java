package com.welbevan.afsdk.fragemtn;

import com.welbevan.afsdk.base.User;

import java.util.List;

// Told by HomeActivity when the other users have been read.
public interface InitListener {
    void onAllUserLoaded(List<User> users);
}
