/*
 * Turns any failed read task into ContactsCallback.onNoResult, so a failure reaches the callback
 * the same way as a query that matched no users.
 */
package callbacks;

import app.chat.data.ContactsCallback;

import com.google.android.gms.tasks.OnFailureListener;

// A failed read reports no result.
public final class ResultFailureListener implements OnFailureListener {
    public final ContactsCallback callback;
    public final int kind;

    public ResultFailureListener(ContactsCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        callback.onNoResult();
    }
}
