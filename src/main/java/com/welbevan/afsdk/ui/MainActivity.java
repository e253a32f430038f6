/*
 * Wires the two buttons before the saved-login check, so they still work while the sign-in request
 * is pending or after it fails. The check reads both stored values with empty defaults and starts
 * a sign-in only when both are present. On success it stores the FirebaseUser and replaces itself
 * with HomeActivity.
 */
package com.welbevan.afsdk.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.data.AuthResultCallback;
import app.chat.data.AuthTaskListener;
import app.chat.data.FirebaseAuthHolder;

import com.google.firebase.auth.FirebaseUser;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.util.MyApplication;

/**
 * The launcher. With a login saved in "Password" (MineFragment blanks it on logout) it signs in and
 * opens HomeActivity; otherwise it offers sign up and log in.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.mainSignUp).setOnClickListener(v -> startActivity(new Intent(this, EmailActivity.class)));
        findViewById(R.id.mainLogIn).setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));

        SharedPreferences preferences = getSharedPreferences("Password", Context.MODE_PRIVATE);
        // With an empty default, a missing key and a blanked value are treated alike.
        String email = preferences.getString("email", "");
        String password = preferences.getString("passwords", "");
        // Both values must be present; one alone does not start a sign-in.
        if (!email.isEmpty() && !password.isEmpty()) {
            FirebaseAuthHolder authHolder = new FirebaseAuthHolder();
            authHolder.auth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(new AuthTaskListener(authHolder, new AuthResultCallback() {
                        @Override
                        public void onSuccess(FirebaseUser user) {
                            ((MyApplication) getApplication()).getUserModel().setFirebaseUser(user);
                            startActivity(new Intent(MainActivity.this, HomeActivity.class));
                            // finish removes the launcher from the back stack, so Back from
                            // HomeActivity leaves the app rather than coming back here.
                            finish();
                        }

                        @Override
                        public void onError(String message) {
                            // The saved login no longer works: the two buttons stay.
                            Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }, 1));
        }
    }
}
