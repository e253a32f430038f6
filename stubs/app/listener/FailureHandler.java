// Stand-in for the token refresh failure listener: logs the failure.
package app.listener;

import app.auth.TokenRefresher;

import com.google.android.gms.tasks.OnFailureListener;

import java.util.logging.Level;

public final class FailureHandler implements OnFailureListener {
    public final Object owner;
    public final int kind;

    public FailureHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        TokenRefresher.LOGGER.log(Level.WARNING, "Failed to refresh token", e);
    }
}
