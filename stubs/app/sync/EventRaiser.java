// Stand-in for the Realtime Database event raiser: its target is a main-looper Handler.
package app.sync;

public final class EventRaiser {
    public final MultiTypeHolder eventTarget = new MultiTypeHolder(0);
}
