/*
 * Starts one Firestore request per call and reports its outcome through ContactsCallback wrappers.
 */
package app.chat.data;

import callbacks.ResultFailureListener;
import callbacks.ResultSuccessListener;

import com.google.firebase.firestore.FirebaseFirestore;

public final class UserRepository {
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    /**
     * The chain takes "user" and userId, with success going to ResultSuccessListener and failure
     * to ResultFailureListener tagged 11.
     */
    public final void loadUser(String userId, ContactsCallback contactsCallback) {
        this.firestore.collection("user").b(userId).get().addOnSuccessListener(new ResultSuccessListener(contactsCallback)).addOnFailureListener(new ResultFailureListener(contactsCallback, 11));
    }
}
