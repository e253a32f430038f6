// Stand-in for the Firebase user type (implemented by s3.e_2).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();
}
