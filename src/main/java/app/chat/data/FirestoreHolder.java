/*
 * Holds a FirebaseFirestore reference that stays null until something assigns it.
 */
package app.chat.data;

import com.google.firebase.firestore.FirebaseFirestore;

public final class FirestoreHolder {
    public FirebaseFirestore firestore;
}
