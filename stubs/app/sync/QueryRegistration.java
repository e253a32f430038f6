// Stand-in for the Realtime Database event registration: a query and its value listener.
package app.sync;

import database.ValueEventListener;
import event.QuerySpec;

public final class QueryRegistration {
    public final QuerySpec query;
    public final ValueEventListener listener;

    public QueryRegistration(QuerySpec query, ValueEventListener listener) {
        this.query = query;
        this.listener = listener;
    }
}
