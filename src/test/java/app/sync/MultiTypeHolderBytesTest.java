/*
 * Tests MultiTypeHolder in its byte-reading, buffer-using and loader-building roles: reading
 * shorts from a stream or a GzipInflater, skipping and full reads, skipping with CRC and
 * byte-count upkeep, copying a stream to a file through a BufferPool, and picking a loader type
 * from the constructor's int. bytes(n, seed) fills n bytes with i*7+seed cut to a byte, so
 * expected values can be worked out by hand.
 */
package app.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import common.ValueHolder;
import imageheader.EndOfStreamException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import loader.LoaderState;
import loader.ModelLoader;
import loader.ResourceLoader;
import loader.StateLoader;
import netloader.UrlLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import pool.BufferPool;
import transport.GzipInflater;
import transport.ReadBuffer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiTypeHolderBytesTest {
    private static MultiTypeHolder reader(byte... bytes) {
        return new MultiTypeHolder(new ByteArrayInputStream(bytes), 0);
    }

    private static byte[] bytes(int n, int seed) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (i * 7 + seed);
        }
        return b;
    }

    @Test
    public void readsShortsBothWays() throws Exception {
        // Bytes 0x12 then 0x34 read as 0x1234, high byte first.
        assertEquals(0x1234, reader((byte) 0x12, (byte) 0x34).readUnsignedShortFromStream());
        assertEquals(0xff, reader((byte) 0xff).readShort());
        // readShort over a lone 0xff yields 0xff, while readUnsignedShortFromStream over one byte
        // throws EndOfStreamException.
        assertThrows(EndOfStreamException.class, () -> reader((byte) 0x12).readUnsignedShortFromStream());

        // little-endian over the inflater: low byte buffered, high byte from the gzipped data
        GzipInflater inflater = new GzipInflater();
        inflater.inputBuffer[0] = 0x34;
        inflater.inputEnd = 1;
        inflater.gzippedData = new ReadBuffer(new byte[] {0x12, 5, 6});
        MultiTypeHolder holder = new MultiTypeHolder(inflater, 0);
        // available counts the one buffered byte plus the three readable in gzippedData: 1 + 3 =
        // 4.
        assertEquals(4, holder.available());
        assertEquals(0x1234, holder.readUnsignedShort());
        CRC32 crc = new CRC32();
        crc.update(new byte[] {0x34, 0x12});
        // The CRC covers the two bytes in the order read, 0x34 then 0x12; bytesConsumed grows by
        // 2, leaving 4 - 2 = 2 available.
        assertEquals(crc.getValue(), inflater.crc.getValue());
        assertEquals(2, inflater.bytesConsumed);
        assertEquals(2, holder.available());
    }

    @Test
    public void skipsAndReadsFully() throws Exception {
        // Skipping 10 over six bytes stops at 6, and a negative count skips 0.
        assertEquals(6, reader(bytes(6, 0)).skipBytes(10));
        assertEquals(0, reader(bytes(6, 0)).skipBytes(-1));
        // a stream whose skip() moves nothing is skipped by reading
        MultiTypeHolder noSkip = new MultiTypeHolder(new FilterInputStream(new ByteArrayInputStream(bytes(4, 0))) {
            @Override
            public long skip(long n) {
                return 0;
            }
        }, 0);
        // Skip falls back to reading, so three bytes are consumed and the next byte is
        // bytes(4,0)[3] = 3*7 = 21.
        assertEquals(3, noSkip.skipBytes(3));
        assertEquals(3 * 7, noSkip.readShort());

        byte[] out = new byte[5];
        // readFully returns the count actually read, 3 of 5, leaving the rest of out at 0; an
        // empty stream throws instead.
        assertEquals(3, reader((byte) 1, (byte) 2, (byte) 3).readFully(5, out));
        assertArrayEquals(new byte[] {1, 2, 3, 0, 0}, out);
        assertThrows(EndOfStreamException.class, () -> reader().readFully(5, out));
    }

    @Test
    public void skipKeepsCrcAndCount() {
        byte[] buffered = bytes(200, 1);
        byte[] gzipped = bytes(1000, 3);
        GzipInflater inflater = new GzipInflater();
        System.arraycopy(buffered, 0, inflater.inputBuffer, 0, 200);
        inflater.inputEnd = 200;
        inflater.gzippedData = new ReadBuffer(gzipped);
        // Skipping 1200 takes the 200 buffered bytes first, then all 1000 of gzippedData.
        MultiTypeHolder.skipAndUpdateCrc(new MultiTypeHolder(inflater, 0), 1200);

        CRC32 crc = new CRC32();
        crc.update(buffered);
        crc.update(gzipped);
        // The CRC equals one over both arrays in order, bytesConsumed reaches 200 + 1000 = 1200,
        // inputStart moves to inputEnd (200) and gzippedData is drained.
        assertEquals(crc.getValue(), inflater.crc.getValue());
        assertEquals(1200, inflater.bytesConsumed);
        assertEquals(200, inflater.inputStart);
        assertEquals(0, inflater.gzippedData.readableBytes);
    }

    @Test
    public void writeToFileCopiesStreamAndReturnsBuffer() throws Exception {
        BufferPool pool = new BufferPool();
        MultiTypeHolder encoder = new MultiTypeHolder(pool, 0);
        byte[] data = bytes(70000, 0);
        File file = File.createTempFile("enc", ".bin");
        // 70000 bytes, more than one 65536-byte buffer, copy intact and the buffer goes back to
        // the pool afterwards.
        assertTrue(encoder.writeToFile(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertEquals(1, pool.free.size());

        File dir = Files.createTempDirectory("enc").toFile();
        // Writing to a directory returns false, yet the pool still holds one buffer of 65536
        // bytes, so the buffer is returned on failure as well without the pool growing.
        assertFalse(encoder.writeToFile(new ByteArrayInputStream(data), dir, null));
        assertEquals(1, pool.free.size());
        assertEquals(65536, pool.free.peek().length);
    }

    @Test
    public void buildsThreeKindsOfLoader() {
        MultiTypeHolder state = new MultiTypeHolder(17);
        // Int 17 builds a StateLoader whose state is the holder's own target.
        assertSame(state.target, ((StateLoader) state.buildLoader(null)).state);

        Resources resources = RuntimeEnvironment.getApplication().getResources();
        ModelLoader assetLoader = new ModelLoader() { };
        List<Class> asked = new ArrayList<>();
        // Int 18 builds a ResourceLoader; the factory lambda records the classes it is asked for,
        // showing it requests exactly a Uri to AssetFileDescriptor loader.
        ResourceLoader res = (ResourceLoader) new MultiTypeHolder(resources, 18).buildLoader((model, data) -> {
            asked.add(model);
            asked.add(data);
            return assetLoader;
        });
        assertSame(resources, res.resources);
        assertSame(assetLoader, res.uriLoader);
        assertEquals(List.of(Uri.class, AssetFileDescriptor.class), asked);

        // Int 20 builds a UrlLoader whose modelCache is the holder's target, which is a
        // ValueHolder.
        MultiTypeHolder url = new MultiTypeHolder(20);
        assertSame(url.target, ((UrlLoader) url.buildLoader(null)).modelCache);
        assertTrue(url.target instanceof ValueHolder);
    }
}
