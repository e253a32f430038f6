// Stand-in for the OkHttp client stream's sink: method j, transport state n, q set once a payload went out in the query.
package L4;

import I4.MethodDescriptor;

public final class k_2 {
    public final MethodDescriptor j;
    public final j_2 n;
    public boolean q;

    public k_2(MethodDescriptor method, j_2 state) {
        this.j = method;
        this.n = state;
    }
}
