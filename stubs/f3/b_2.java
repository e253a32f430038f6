// Stand-in for a listenable future: completes once with the value of the work.
package f3;

import java.util.concurrent.CompletableFuture;

public class b_2 extends CompletableFuture<Object> {
}
