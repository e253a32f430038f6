// Stand-in for Glide's ArrayPool: byte arrays handed out and taken back.
package pool;

import java.util.ArrayDeque;

public final class BufferPool {
    public final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public Object get(int size, Class arrayClass) {
        for (byte[] b : free) {
            if (b.length >= size) {
                free.remove(b);
                return b;
            }
        }
        return new byte[size];
    }

    public void put(Object array) {
        free.push((byte[]) array);
    }
}
