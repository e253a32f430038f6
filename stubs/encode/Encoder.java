// Stand-in for Glide's Encoder: writes data to a file, true on success.
package encode;

import java.io.File;

public interface Encoder {
    boolean writeToFile(Object data, File file, EncodeOptions options);
}
