// Stand-in for Material's transient bar base: a(event) dismisses it and keeps the event.
package T2;

public class h_2 {
    public int dismissEvent = -1;

    public void a(int event) {
        dismissEvent = event;
    }
}
