// Stand-in for the analytics screen tracker: keeps the screens it was handed.
package app.task;

import android.os.Bundle;

public final class ConsentDispatcher implements TaskOwner {
    public ScreenInfo current;
    public ScreenInfo previous;
    public long timestamp;

    public void t(ScreenInfo current, ScreenInfo previous, long timestamp, boolean manual, Bundle params) {
        this.current = current;
        this.previous = previous;
        this.timestamp = timestamp;
    }
}
