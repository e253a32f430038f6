// Stand-in for Firestore's field transform: a field path and the transform applied there.
package U3;

import T3.k_2;

public final class g {
    public final k_2 a;
    public final n_2 b;

    public g(k_2 path, n_2 transform) {
        this.a = path;
        this.b = transform;
    }
}
