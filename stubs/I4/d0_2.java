// Stand-in for gRPC's Metadata: header names and values.
package I4;

import java.util.LinkedHashMap;

public final class d0_2 {
    public final LinkedHashMap<String, String> a = new LinkedHashMap<>();
}
