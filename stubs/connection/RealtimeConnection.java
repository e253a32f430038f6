// Stand-in for the Realtime Database persistent connection (also named y3.o): no network, it
// keeps the listens and records what it sends.
package connection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RealtimeConnection {
    public final X3.e_2 logger = new X3.e_2();
    public String authToken;
    public boolean connected;
    // listens by spec
    public final HashMap o = new HashMap();
    // each sent request as {action, body}
    public final List<Object[]> sent = new ArrayList<>();

    public boolean isConnected() {
        return connected;
    }

    public void sendAuth(boolean restoreState) {
        sendAction("auth", true, Collections.singletonMap("cred", authToken), null);
    }

    public void sendAction(String action, boolean sensitive, Map body, RequestResultCallback callback) {
        sent.add(new Object[] {action, body});
    }

    // sends a listen
    public void k(y3.l_2 listen) {
        HashMap request = new HashMap();
        request.put("p", g3.b_2.o(listen.b.a));
        request.put("q", listen.b.b);
        if (listen.d != null) {
            request.put("t", listen.d);
        }
        sendAction("q", false, request, null);
    }

    // removes a listen
    public y3.l_2 f(y3.n_2 spec) {
        return (y3.l_2) o.remove(spec);
    }

    // idle check: there is no connection to close here
    public void b() {
    }
}
