// Stand-in for a Glide loader built on a LoaderState.
package loader;

public final class StateLoader implements ModelLoader {
    public final LoaderState state;
    public final int kind;

    public StateLoader(LoaderState state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
