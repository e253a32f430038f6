/*
 * Signs a user in through FirebaseAuthHolder, with AuthTaskListener passing the outcome to an
 * AuthResultCallback. Empty fields stop the flow before any request is made. On success the
 * credentials are stored for the next launch, the FirebaseUser is placed in UserModel for later
 * screens, and this activity finishes; on failure the error message is shown as a toast.
 */
package com.welbevan.afsdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.data.AuthResultCallback;
import app.chat.data.AuthTaskListener;
import app.chat.data.FirebaseAuthHolder;

import com.google.firebase.auth.FirebaseUser;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.util.MyApplication;

/**
 * Email and password login. On success the two values are saved in "Password" for MainActivity,
 * the user goes into UserModel and HomeActivity opens.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText emailInput;
    private EditText passwordInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        emailInput = findViewById(R.id.loginEmail);
        passwordInput = findViewById(R.id.loginPassword);
        findViewById(R.id.loginButton).setOnClickListener(v -> login());
    }

    private void login() {
        String email = emailInput.getText().toString().trim();
        // Both values are trimmed, so a password that begins or ends with spaces is sent without
        // them.
        String password = passwordInput.getText().toString().trim();
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, "Please enter email and password", Toast.LENGTH_SHORT).show();
            return;
        }
        FirebaseAuthHolder authHolder = new FirebaseAuthHolder();
        authHolder.auth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(new AuthTaskListener(authHolder, new AuthResultCallback() {
                    @Override
                    public void onSuccess(FirebaseUser user) {
                        // The keys "email" and "passwords" must match the ones MainActivity reads;
                        // apply writes them in the background.
                        getSharedPreferences("Password", Context.MODE_PRIVATE).edit()
                                .putString("email", email).putString("passwords", password).apply();
                        ((MyApplication) getApplication()).getUserModel().setFirebaseUser(user);
                        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                        // finish keeps Back from returning to the login form.
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }, 1));
    }
}
