// Stand-in for a Firestore document reference: its key and its database; reads and writes the document in memory.
package O3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import store.DocumentKey;
import store.FetchedDocument;

public final class f_2 {
    public final DocumentKey a;
    public final FirebaseFirestore b;

    public f_2(DocumentKey key, FirebaseFirestore firestore) {
        this.a = key;
        this.b = firestore;
    }

    public Task<FetchedDocument> get() {
        return Tasks.call(TaskExecutors.MAIN_THREAD,
                () -> new FetchedDocument(b.documents(a.a.segments[0]).get(a.a.segments[1])));
    }

    // Keeps the object itself as the document's value.
    public Task<Void> set(Object value) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            b.documents(a.a.segments[0]).put(a.a.segments[1], value);
            return null;
        });
    }
}
