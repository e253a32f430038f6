/*
 * Holds the FirebaseAuth instance fetched when the holder is constructed.
 */
package app.chat.data;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthHolder {
    public final FirebaseAuth auth = FirebaseAuth.getInstance();
}
