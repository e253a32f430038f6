/*
 * Collects the value of every QueriedDocument in a QueryResult and reports the list through
 * ContactsCallback, choosing between its two methods by whether the list is empty.
 */
package callbacks;

import app.chat.data.ContactsCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Iterator;

import store.QueriedDocument;
import store.QueryResult;

// A query's users go to onResult, or onNoResult when there are none.
public final class ResultSuccessListener implements OnSuccessListener {
    public final ContactsCallback callback;

    public ResultSuccessListener(ContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList users = new ArrayList();
        // The result is cast to QueryResult, so any other result type throws ClassCastException
        // here.
        Iterator it = ((QueryResult) result).iterator();
        while (it.hasNext()) {
            users.add(((QueriedDocument) it.next()).getValue());
        }
        if (users.isEmpty()) {
            callback.onNoResult();
        } else {
            callback.onResult(users);
        }
    }
}
