// Stand-in for the Realtime Database tree visitor (also named D3.d_2); its one step is called
// visit by some implementers and transformValue by others.
package util;

import app.sync.Path;

public interface TreeVisitor {
    default Object visit(Path path, Object value, Object accumulator) {
        return transformValue(path, value, accumulator);
    }

    default Object transformValue(Path path, Object value, Object accumulator) {
        return visit(path, value, accumulator);
    }
}
