package com.welbevan.afsdk.util;

import android.app.Application;

// The app; holds the session's UserModel.
public class MyApplication extends Application {
    private final UserModel userModel = new UserModel();

    public UserModel getUserModel() {
        return userModel;
    }
}
