// Stand-in for the context-bound object SwitchableDelegate(Context) holds.
package E1;

import android.content.Context;

public class S_2 {
    public final Context context;

    public S_2(Context context) {
        this.context = context;
    }
}
