// Stand-in for Glide's image header Reader.
package imageheader;

import java.io.IOException;

public interface ByteReader {
    short readShort() throws IOException;

    int readUnsignedShortFromStream() throws IOException;

    long skipBytes(long count) throws IOException;
}
