// Stand-in for Glide's GIF header parser: the data it reads and the header it fills.
package gif;

import java.nio.ByteBuffer;

public final class HeaderParser {
    public ByteBuffer rawData;
    public Object header;
}
