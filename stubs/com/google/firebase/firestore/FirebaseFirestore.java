// Stand-in for Cloud Firestore: documents kept in memory for the process, calls complete on the main looper.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import platform.AppHandle;

import store.Collection;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    public final T3.f_2 b;
    // collection name -> document id -> stored object
    private final Map<String, Map<String, Object>> collections = new HashMap<>();

    private FirebaseFirestore(T3.f_2 databaseId) {
        this.b = databaseId;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(new T3.f_2(AppHandle.getInstance().options.projectId, "(default)"));
        }
        return instance;
    }

    public Collection collection(String name) {
        return new Collection(this, name, null);
    }

    public synchronized Map<String, Object> documents(String name) {
        return collections.computeIfAbsent(name, key -> new LinkedHashMap<>());
    }
}
