// Stand-in for the OkHttp client stream's transport state: E is its lock, k() writes the request headers.
package L4;

import I4.d0_2;

public final class j_2 {
    public final Object E = new Object();
    public d0_2 headers;
    public String path;

    public static void k(j_2 state, d0_2 headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
