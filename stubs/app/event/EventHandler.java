// Stand-in for the websocket event handler of the Realtime Database connection: owner is the
// connection it reports to.
package app.event;

public final class EventHandler {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public EventHandler(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
