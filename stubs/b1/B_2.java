// Stand-in for Glide's UriLoader: opens local Uris through its fetcher factory.
package b1;

public final class B_2 implements p_2 {
    public final A_2 a;

    public B_2(A_2 factory) {
        this.a = factory;
    }
}
