// Stand-in for the Firebase user: the account's uid.
package s3;

import com.google.firebase.auth.FirebaseUser;

public final class e_2 extends FirebaseUser {
    private final String uid;

    public e_2(String uid) {
        this.uid = uid;
    }

    @Override
    public String getUid() {
        return uid;
    }
}
