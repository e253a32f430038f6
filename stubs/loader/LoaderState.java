// Stand-in for the state a StateLoader wraps (a kind number).
package loader;

public final class LoaderState {
    public final int kind;

    public LoaderState(int kind) {
        this.kind = kind;
    }
}
