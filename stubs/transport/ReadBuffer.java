// Stand-in for gRPC's CompositeReadableBuffer: bytes read in order, readableBytes left.
package transport;

/**
 * Reads one array, where CompositeReadableBuffer joins many buffers.
 */
public final class ReadBuffer {
    private final byte[] data;
    private int pos;
    public int readableBytes;

    public ReadBuffer(byte[] data) {
        this.data = data;
        this.readableBytes = data.length;
    }

    public int readUnsignedByte() {
        check(1);
        return data[pos++] & 255;
    }

    public void readBytes(int destOffset, byte[] dest, int length) {
        check(length);
        System.arraycopy(data, pos, dest, destOffset, length);
        pos += length;
    }

    private void check(int length) {
        if (readableBytes < length) {
            throw new IndexOutOfBoundsException();
        }
        readableBytes -= length;
    }
}
