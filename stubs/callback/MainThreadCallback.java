// Stand-in for the resource recycler's main-thread callback: message 1 recycles its resource.
package callback;

import android.os.Handler;
import android.os.Message;

import resource.Recyclable;

public final class MainThreadCallback implements Handler.Callback {
    public final int kind;

    public MainThreadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1) {
            return false;
        }
        ((Recyclable) msg.obj).recycle();
        return true;
    }
}
