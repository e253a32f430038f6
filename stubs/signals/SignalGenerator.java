// Stand-in for the ads signal generator: its request info and the pings it sent.
package signals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SignalGenerator {
    public final List<String> pingClient = new ArrayList<>();
    public final Map<String, String> requestInfo = new HashMap<>();
}
