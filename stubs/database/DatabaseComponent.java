// Stand-in for the Realtime Database component: the instances by database root.
package database;

import java.util.HashMap;

public final class DatabaseComponent {
    private final HashMap<String, DatabaseInstance> instances = new HashMap<>();

    public synchronized DatabaseInstance get(String root) {
        DatabaseInstance instance = instances.get(root);
        if (instance == null) {
            instance = new DatabaseInstance();
            instances.put(root, instance);
        }
        return instance;
    }
}
