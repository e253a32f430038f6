// Stand-in for gRPC's GzipInflatingBuffer: the inflater's input window, the gzipped data not yet taken, CRC and count.
package transport;

import java.util.zip.CRC32;

public final class GzipInflater {
    public byte[] inputBuffer = new byte[512];
    public int inputStart;
    public int inputEnd;
    public ReadBuffer gzippedData = new ReadBuffer(new byte[0]);
    public final CRC32 crc = new CRC32();
    public int bytesConsumed;
}
