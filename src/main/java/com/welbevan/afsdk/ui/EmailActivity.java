/*
 * Runs an email sign-up screen: onCreate inflates the email layout, checks that each required
 * child view exists, builds the binding and wires three clickable views. Tapping sign up runs
 * firebaseSignUp, which locks the form, checks the three text fields and sends email and password
 * to the holder's FirebaseAuth instance. The result reaches an AuthResultCallback through an
 * AuthTaskListener. On success it stores the FirebaseUser in the application's UserModel and opens
 * ProfileActivity with the User attached; on error it unlocks the form and shows the message.
 * firebaseSignUp relies on the fields that onCreate sets, so it only works once onCreate has
 * finished.
 */
package com.welbevan.afsdk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.util.MyApplication;
import com.welbevan.afsdk.util.UserModel;

import databinding.EmailBinding;

import app.chat.data.AuthResultCallback;
import app.chat.data.AuthTaskListener;
import app.chat.data.FirebaseAuthHolder;

import N.J_2;

import r3.F_2;

public class EmailActivity extends AppCompatActivity {
    /**
     * Set only after every view lookup in onCreate succeeds; firebaseSignUp reads all its inputs
     * and controls through it.
     */
    private EmailBinding binding;
    /**
     * Created in onCreate; firebaseSignUp reads its auth field and also passes the holder itself
     * to AuthTaskListener.
     */
    private FirebaseAuthHolder authManager;
    private MyApplication myApplication;
    /**
     * Comes from MyApplication.getUserModel; HomeActivity reads getFirebaseUser from a model
     * obtained the same way.
     */
    private UserModel userModel;
    /**
     * Only the username is set on it here; it goes to ProfileActivity as the "MyUser" extra, so
     * User has to be a type putExtra accepts.
     */
    private User MyUser;
    /**
     * Sign-up flow: lock the form, validate, then start the account request; the form is unlocked
     * only on a blank field or on an error.
     */
    private void firebaseSignUp() {


        // The button is disabled and the spinner shown before anything else, so a second tap
        // cannot start a second request; the blank-field exit and onError both undo these two
        // steps.
        binding.signUpButton.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);

        // All three values are trimmed, so a field holding only spaces counts as empty: "  "
        // becomes "" and fails the check below.
        String email = binding.emailInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();
        String username = binding.usernameInput.getText().toString().trim();

        // A single blank field is enough to stop before any network call; the toast text is fixed
        // and does not name the empty field.
        if (email.isEmpty() || password.isEmpty() || username.isEmpty()) {
            binding.signUpButton.setEnabled(true);
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Incomplete basic information or no avatar uploaded", Toast.LENGTH_SHORT).show();
            return;
        }

        // Set before the request starts, so the username is already on MyUser when onSuccess puts
        // it into the intent.
        MyUser.setUsername(username);
        AuthResultCallback callback = new AuthResultCallback() {
            @Override
            public void onSuccess(FirebaseUser user) {
                if (userModel != null) {
                    userModel.setFirebaseUser(user);
                }
                Intent intent = new Intent(EmailActivity.this, ProfileActivity.class);
                intent.putExtra("MyUser", MyUser);
                startActivity(intent);
            }

            @Override
            public void onError(String error) {
                // runOnUiThread makes the view and toast updates run on the main thread, whatever
                // thread calls onError.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.signUpButton.setEnabled(true);
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(myApplication, error, Toast.LENGTH_SHORT).show();
                        Log.e("Email2", "run: " + error);
                    }
                });
            }
        };
        // Create the email/password account on the manager's FirebaseAuth instance
        FirebaseAuth auth = authManager.auth;
        // The isEmpty check above has already returned on blank values, so these checks pass for
        // every input that gets this far.
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        // The returned task's completion goes to an AuthTaskListener built from authManager, the
        // callback and 0; that listener is the only route back to onSuccess or onError.
        new F_2(auth, email, password, 0).S(auth, auth.tenantId, auth.languageCode)
                .addOnCompleteListener(new AuthTaskListener(authManager, callback, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated without a parent; setContentView attaches it only after every lookup below has
        // passed.
        View rootView = getLayoutInflater().inflate(R.layout.email, null, false);
        // Each required child view is looked up in turn; id holds the one currently being checked
        int id = R.id.header;
        // header, topBar and textView are only checked for presence; they are not kept in the
        // binding.
        if (ViewBindings.findChildViewById(rootView, R.id.header) != null) {
            id = R.id.signUpButton;
            LinearLayout signUpButton = ViewBindings.findChildViewById(rootView, R.id.signUpButton);
            if (signUpButton != null) {
                id = R.id.emailInput;
                EditText emailInput = ViewBindings.findChildViewById(rootView, R.id.emailInput);
                if (emailInput != null) {
                    id = R.id.usernameInput;
                    EditText usernameInput = ViewBindings.findChildViewById(rootView, R.id.usernameInput);
                    if (usernameInput != null) {
                        id = R.id.passwordInput;
                        EditText passwordInput = ViewBindings.findChildViewById(rootView, R.id.passwordInput);
                        if (passwordInput != null) {
                            id = R.id.backButton;
                            ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
                            if (backButton != null) {
                                id = R.id.topBar;
                                if (ViewBindings.findChildViewById(rootView, R.id.topBar) != null) {
                                    // The layout's root must be a ConstraintLayout; any other root
                                    // type makes this cast throw ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                    if (progressBar != null) {
                                        id = R.id.frameLayout;
                                        FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frameLayout);
                                        if (frameLayout != null) {
                                            id = R.id.textView;
                                            if (ViewBindings.findChildViewById(rootView, R.id.textView) != null) {
                                                id = R.id.loginLink;
                                                TextView loginLink = ViewBindings.findChildViewById(rootView, R.id.loginLink);
                                                if (loginLink != null) {
                                                    binding = new EmailBinding(root, signUpButton, emailInput,
                                                            usernameInput, passwordInput, backButton, progressBar,
                                                            frameLayout, loginLink);
                                                    setContentView(root);
                                                    // The view with id constraintLayout is looked up
                                                    // only after setContentView; its padding follows all
                                                    // four system-bar sides and the insets are returned
                                                    // unchanged.
                                                    J_2.u(findViewById(R.id.constraintLayout), (v, insets) -> {
                                                        // 7 selects the system bar inset types
                                                        Insets systemBars = insets.a.f(7);
                                                        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                                                        return insets;
                                                    });
                                                    // These four fields are set before the click
                                                    // listeners exist, so every firebaseSignUp call sees
                                                    // them set.
                                                    myApplication = (MyApplication) getApplication();
                                                    authManager = new FirebaseAuthHolder();
                                                    userModel = myApplication.getUserModel();
                                                    MyUser = new User();


                                                    binding.signUpButton.setOnClickListener(v -> firebaseSignUp());


                                                    // Back only finishes this screen and starts nothing
                                                    // new.
                                                    binding.backButton.setOnClickListener(v -> {
                                                        finish();
                                                    });

                                                    // The login screen is opened on top, so this
                                                    // activity stays on the back stack.
                                                    binding.loginLink.setOnClickListener(v -> {
                                                        startActivity(new Intent(this, LoginActivity.class));
                                                    });
                                                    // Returning here skips the throw below, which is
                                                    // reached only when a lookup fails.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing view: if emailInput is absent, id is R.id.emailInput and the
        // message ends with that view's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
