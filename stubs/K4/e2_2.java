// Stand-in for a settable future: its value and the executor its listeners run on.
package K4;

import java.util.concurrent.Executor;

public class e2_2 {
    public Object value;
    public Executor executor;
}
