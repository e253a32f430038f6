// Stand-in for Material's transient bottom bar: its PopupManager token.
package popup;

public class TransientView extends T2.h_2 {
    public final Object token = new Object();
}
