/*
 * Reports a completed auth task to an AuthResultCallback. On success it passes the holder's
 * auth.currentUser, and on failure it passes the task exception's message. Both values of mode run
 * identical code, so the outcome does not depend on mode.
 */
package app.chat.data;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AuthTaskListener implements OnCompleteListener {
    public final AuthResultCallback callback;
    public final FirebaseAuthHolder authHolder;
    public final int mode;

    public AuthTaskListener(FirebaseAuthHolder authHolder, AuthResultCallback callback, int mode) {
        this.mode = mode;
        this.authHolder = authHolder;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                FirebaseAuthHolder firebaseAuthHolder = this.authHolder;
                // getClass() throws NullPointerException if the holder is null, before the task
                // result is read.
                firebaseAuthHolder.getClass();
                AuthResultCallback callback = this.callback;
                if (task.isSuccessful()) {
                    callback.onSuccess(firebaseAuthHolder.auth.currentUser);
                } else {
                    // Throwable.getMessage() may return null, so onError can receive null.
                    callback.onError(task.getException().getMessage());
                }
                break;
            default:
                FirebaseAuthHolder firebaseAuthHolder2 = this.authHolder;
                firebaseAuthHolder2.getClass();
                AuthResultCallback callback2 = this.callback;
                if (task.isSuccessful()) {
                    callback2.onSuccess(firebaseAuthHolder2.auth.currentUser);
                } else {
                    callback2.onError(task.getException().getMessage());
                }
                break;
        }
    }
}
