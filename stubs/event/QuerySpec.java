// Stand-in for the Realtime Database query spec (also named F3.h_2): a path and its wire parameters.
package event;

import java.util.HashMap;

import app.sync.Path;

public final class QuerySpec {
    public final Path path;
    public final HashMap params;

    public QuerySpec(Path path, HashMap params) {
        this.path = path;
        this.params = params;
    }
}
