// Stand-in for Firebase Auth: accounts kept in memory for the process, calls complete on the main looper.
package com.google.firebase.auth;

import app.registry.AppInstance;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

import s3.e_2;

public class FirebaseAuth {
    // The accounts service: email -> user and email -> password, shared by every instance.
    public static final Map<String, e_2> USERS = new HashMap<>();
    public static final Map<String, String> PASSWORDS = new HashMap<>();
    private static final Map<AppInstance, FirebaseAuth> INSTANCES = new HashMap<>();
    public FirebaseUser currentUser;
    // Tenant id and language code handed to account creation; none are set here.
    public String tenantId;
    public String languageCode;
    private int tokenVersion;

    // the instance of the default app
    public static FirebaseAuth getInstance() {
        return getInstance(AppInstance.byName("[DEFAULT]"));
    }

    public static synchronized FirebaseAuth getInstance(AppInstance app) {
        return INSTANCES.computeIfAbsent(app, key -> new FirebaseAuth());
    }

    // The signed-in user's id token; a new one when forced (or first asked for).
    public Task<String> b(boolean forceRefresh) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (currentUser == null) {
                throw new Exception("No user is signed in");
            }
            if (forceRefresh || tokenVersion == 0) {
                tokenVersion++;
            }
            return currentUser.getUid() + "." + tokenVersion;
        });
    }

    public Task<FirebaseUser> signInWithEmailAndPassword(String email, String password) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            e_2 user;
            synchronized (USERS) {
                user = USERS.get(email);
                if (user == null) {
                    throw new Exception("There is no user record corresponding to this identifier. The user may have been deleted.");
                }
                if (!PASSWORDS.get(email).equals(password)) {
                    throw new Exception("The password is invalid or the user does not have a password.");
                }
            }
            currentUser = user;
            return user;
        });
    }
}
