// Stand-in for the future callback interface: reads the result and picks the executor.
package K4;

import java.util.concurrent.Executor;

public interface l1 {
    Object getFutureValue();

    void setExecutor(Executor executor);
}
