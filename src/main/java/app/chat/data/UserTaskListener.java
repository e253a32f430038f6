/*
 * Serves as both success and failure listener for data tasks, with kind choosing how a success
 * result is read. Every failure passes the exception message to onFailure regardless of kind. On
 * success, kind 0 collects a query result into a User list, and 2 and 6 read one document, failing
 * when it holds no user. Kind 4 and every other kind call onSuccess. Listeners are expected to be
 * built with the kind that matches the task's result type, since each case casts the result
 * object.
 */
package app.chat.data;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.welbevan.afsdk.base.User;

import store.FetchedDocument;
import store.QueriedDocument;
import store.QueryResult;
import store.ResultIterator;

import java.util.ArrayList;
import java.util.Iterator;

public final class UserTaskListener implements OnSuccessListener, OnFailureListener {
    public final UserCallback callback;
    public final int kind;

    public UserTaskListener(UserCallback userCallback, int kind) {
        this.kind = kind;
        this.callback = userCallback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        String message;
        switch (this.kind) {
            // All branches take getMessage(), which may be null, so kind only labels the caller
            // here.
            case 1:
                message = exception.getMessage();
                break;
            case 3:
                message = exception.getMessage();
                break;
            case 5:
                message = exception.getMessage();
                break;
            case 7:
                message = exception.getMessage();
                break;
            default:
                message = exception.getMessage();
                break;
        }
        this.callback.onFailure(message);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 requires a QueryResult; any other type throws ClassCastException.
                QueryResult snapshot = (QueryResult) obj;
                ArrayList<User> users = new ArrayList<>();
                Iterator it = snapshot.iterator();
                while (true) {
                    ResultIterator resultIterator = (ResultIterator) it;
                    // hasNext is checked on the wrapper's source while elements come from the
                    // wrapper's next. An empty result still reaches onAllUsersLoaded as an empty
                    // list.
                    if (!((Iterator) resultIterator.source).hasNext()) {
                        break;
                    }
                    users.add((User) ((QueriedDocument) resultIterator.next()).getValue());
                }
                this.callback.onAllUsersLoaded(users);
                return;
            }
            case 2: {
                User user = (User) ((FetchedDocument) obj).getValue();
                // A missing or null-valued document becomes the failure message, so onUserLoaded
                // never receives null.
                if (user != null) {
                    this.callback.onUserLoaded(user);
                } else {
                    this.callback.onFailure("User not found");
                }
                return;
            }
            // The result object is ignored; only completion is reported.
            case 4:
                this.callback.onSuccess();
                return;
            case 6: {
                User user = (User) ((FetchedDocument) obj).getValue();
                if (user != null) {
                    this.callback.onUserLoaded(user);
                } else {
                    this.callback.onFailure("User not found");
                }
                return;
            }
            // Any unlisted kind, including the odd ones, is treated as plain success on this path.
            default:
                this.callback.onSuccess();
                return;
        }
    }
}
