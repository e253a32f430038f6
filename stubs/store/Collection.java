// Stand-in for a Firestore collection reference, and its query of every document but one.
package store;

import O3.f_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Collection {
    private final FirebaseFirestore firestore;
    private final String name;
    private final String excludedId;

    public Collection(FirebaseFirestore firestore, String name, String excludedId) {
        this.firestore = firestore;
        this.name = name;
        this.excludedId = excludedId;
    }

    public Collection b(String id) {
        return new Collection(firestore, name, id);
    }

    public f_2 document(String id) {
        return new f_2(new DocumentKey(new ResourcePath(name, id)), firestore);
    }

    /**
     * Reads the in-memory documents of this collection on the main thread, where the real get()
     * queries the server or local cache.
     */
    public Task<QueryResult> get() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            List<QueriedDocument> documents = new ArrayList<>();
            for (Map.Entry<String, Object> entry : firestore.documents(name).entrySet()) {
                if (!entry.getKey().equals(excludedId)) {
                    documents.add(new QueriedDocument(entry.getValue()));
                }
            }
            return new QueryResult(documents);
        });
    }
}
