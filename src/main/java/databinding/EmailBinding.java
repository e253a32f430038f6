/*
 * Holds the views of the email layout as final fields, filled once by the constructor. The root
 * ConstraintLayout and the frameLayout argument are accepted but not stored, so only the seven
 * listed views can be reached through an instance.
 */
package databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// Views of layout email.
public final class EmailBinding {
    public final LinearLayout signUpButton;
    public final EditText emailInput;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final ImageView backButton;
    public final ProgressBar progressBar;
    public final TextView loginLink;

    /**
     * The three EditText arguments share one type, so swapping two of them still compiles yet
     * silently crosses the email, username and password fields.
     */
    public EmailBinding(ConstraintLayout root, LinearLayout signUpButton, EditText emailInput, EditText usernameInput,
            EditText passwordInput, ImageView backButton, ProgressBar progressBar, FrameLayout frameLayout,
            TextView loginLink) {
        this.signUpButton = signUpButton;
        this.emailInput = emailInput;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.loginLink = loginLink;
    }
}
