// Stand-in for Firestore's parse accumulator: data source b (1 set, 2 merge, 3 update, 4 argument, 5 array argument), field paths c, transforms d.
package E;

import java.util.ArrayList;
import java.util.HashSet;

public final class d_2 {
    public final int b;
    public final HashSet c = new HashSet();
    public final ArrayList d = new ArrayList();

    public d_2(int dataSource) {
        this.b = dataSource;
    }
}
