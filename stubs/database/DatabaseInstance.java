// Stand-in for the Realtime Database instance: one in-memory repo per database URL.
package database;

import app.sync.Path;
import app.sync.Repo;

public final class DatabaseInstance {
    private final Repo repo = new Repo();

    public DatabaseRef getReference() {
        return new DatabaseRef(repo, Path.EMPTY);
    }
}
