// Stand-in for AgentWeb's JavaScript interface binder: the WebView objects are added to.
package bridge;

public final class InterfaceBinder {
    public final int kind;
    public int mode;
    public Object holder;
    public Object webView;

    public InterfaceBinder(int kind, byte unused) {
        this.kind = kind;
    }
}
