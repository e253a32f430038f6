// Stand-in for the Realtime Database listen provider.
package app.sync;

import event.QuerySpec;

public interface F_2 {
    void listen(QuerySpec query, H_2 tag, P_2 hashProvider, P_2 listener);

    void unlisten(QuerySpec query);
}
