/*
 * Tests SwitchableDelegate in several roles chosen by its constructor argument and mode: a
 * Firestore user-data parser bound to a project and database, a timestamp converter, an object
 * constructor for a reflected type, and, with mode 4, a callback that completes a
 * CompletableFuture. parseDocumentData turns a map into a map value whose fields keep insertion
 * order. Meanwhile the E.d_2 passed in the FieldParseContext collects each written field path in c
 * and each transform in d. parseData refuses bad keys and values with IllegalArgumentException
 * messages, which the tests match by fragment.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.B0_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import p4.B_2;
import p4.l0_2;
import store.DocumentKey;
import store.ResourcePath;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchableDelegateParseTest {
    /**
     * Bound to the default instance's T3.f_2, whose a and b also fill the reference string checked
     * in parsesEveryType.
     */
    private final SwitchableDelegate parser = new SwitchableDelegate(FirebaseFirestore.getInstance().b, 0);

    private static T3.k_2 path(String... segments) {
        return new T3.k_2(Arrays.asList(segments));
    }

    /**
     * Every context starts at the empty root path.
     */
    private static FieldParseContext context(E.d_2 accumulator) {
        return new FieldParseContext(accumulator, path(), false, 4);
    }

    /**
     * The value sits under key "k", so the checks run one level below the root; the actual message
     * is passed as the assertion text, so a mismatch shows it.
     */
    private static void refuses(SwitchableDelegate parser, String message, Object value) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("k", value);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> parser.parseData(data, context(new E.d_2(1))));
        assertTrue(e.getMessage(), e.getMessage().contains(message));
    }

    @Test
    public void parsesEveryType() {
        O3.f_2 ref = new O3.f_2(new DocumentKey(new ResourcePath("users", "u1")), FirebaseFirestore.getInstance());
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("n", 3L);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nul", null);
        data.put("i", 7);
        data.put("f", 0.5f);
        data.put("d", 1.25);
        data.put("b", true);
        data.put("s", "x");
        data.put("date", new Date(1500));
        data.put("geo", new O3.r_2(1, 2));
        data.put("blob", new O3.a_2(new byte[] {9}));
        data.put("ref", ref);
        data.put("list", Arrays.asList(1, "a"));
        data.put("map", inner);
        data.put("empty", new LinkedHashMap<>());
        data.put("now", new O3.l_2());
        data.put("gone", new O3.k_2());
        E.d_2 acc = new E.d_2(2);

        l0_2 doc = parser.parseDocumentData(data, context(acc)).a;
        assertEquals(11, doc.S());
        Map<String, l0_2> f = ((B_2) doc.value).fields;
        // Thirteen of the fifteen keys come out, in insertion order; the two sentinel values "now"
        // and "gone" produce no stored field.
        assertEquals(Arrays.asList("nul", "i", "f", "d", "b", "s", "date", "geo", "blob", "ref", "list", "map", "empty"),
                Arrays.asList(f.keySet().toArray()));
        assertNull(f.get("nul").value);
        // The int is widened to a long.
        assertEquals(7L, f.get("i").value);
        // The float reads back as the double 0.5.
        assertEquals(0.5, f.get("f").value);
        assertEquals(true, f.get("b").value);
        assertEquals("x", f.get("s").value);
        // Date(1500) is 1500 ms, which splits into 1 whole second and 500 ms = 500,000,000 ns.
        B0_2 ts = (B0_2) f.get("date").value;
        assertEquals(1L, ts.seconds);
        assertEquals(500000000, ts.nanos);
        assertEquals(2.0, ((v4.b_2) f.get("geo").value).longitude, 0);
        assertEquals(9, ((byte[]) f.get("blob").value)[0]);
        T3.f_2 id = FirebaseFirestore.getInstance().b;
        // References become the full resource name projects/<a>/databases/<b>/documents/ followed
        // by the document path.
        assertEquals("projects/" + id.a + "/databases/" + id.b + "/documents/users/u1", f.get("ref").value);
        assertEquals(2, ((p4.b_2) f.get("list").value).values.size());
        assertEquals(3L, ((B_2) f.get("map").value).fields.get("n").value);
        // Nested maps add their leaf paths, so "map" contributes map.n, while the empty map keeps
        // its own path; "gone" is listed but "now" is not.
        assertEquals(new HashSet<>(Arrays.asList(path("nul"), path("i"), path("f"), path("d"), path("b"), path("s"),
                path("date"), path("geo"), path("blob"), path("ref"), path("list"), path("map", "n"), path("empty"),
                path("gone"))), acc.c);
        // "now" is recorded as a single transform at its own path rather than as a field.
        assertEquals(1, acc.d.size());
        assertEquals(path("now"), ((U3.g) acc.d.get(0)).a);
    }

    @Test
    public void refusesBadData() {
        // Each call covers one rule: empty key, key wrapped in double underscores, list inside a
        // list, Java array, unknown class, the delete sentinel outside update(), and a reference
        // from another database.
        refuses(parser, "must not be empty", Collections.singletonMap("", 1));
        refuses(parser, "cannot begin and end with \"__\"", Collections.singletonMap("__x__", 1));
        refuses(parser, "Nested arrays are not supported", Arrays.asList(Arrays.asList(1)));
        refuses(parser, "Arrays are not supported", new int[] {1});
        refuses(parser, "Unsupported type: java.lang.Object", new Object());
        refuses(parser, "FieldValue.delete() can only be used with update()", new O3.k_2());
        // The parser bound to other/db refuses a reference built on the default instance, whose
        // database differs.
        refuses(new SwitchableDelegate(new T3.f_2("other", "db"), 0), "should be for database other/db",
                new O3.f_2(new DocumentKey(new ResourcePath("a", "b")), FirebaseFirestore.getInstance()));
    }

    @Test
    public void timestampKeepsWholeMicroseconds() {
        // 123,456,789 ns keeps only whole microseconds, so 123,456 µs becomes 123,456,000 ns; the
        // 5 seconds pass through unchanged.
        B0_2 ts = (B0_2) SwitchableDelegate.parseTimestamp(new g3.s_2(5, 123456789)).value;
        assertEquals(5, ts.seconds);
        assertEquals(123456000, ts.nanos);
    }

    @Test
    public void constructsEnumSetOfTheTypeArgument() {
        // The TypeToken keeps TimeUnit as the element type, so an empty EnumSet is built that
        // accepts SECONDS; raw EnumSet.class has no element type, and construction fails with
        // JsonIOException.
        EnumSet set = (EnumSet) new SwitchableDelegate(new TypeToken<EnumSet<TimeUnit>>() { }.getType(), 0).construct();
        assertTrue(set.isEmpty());
        set.add(TimeUnit.SECONDS);
        assertThrows(JsonIOException.class, () -> new SwitchableDelegate(EnumSet.class, 0).construct());
    }

    @Test
    public void callbacksCompleteTheFuture() throws Exception {
        CompletableFuture<Object> ok = new CompletableFuture<>();
        G5.Q_2 response = new G5.Q_2();
        // In mode 4 a response completes the future with that same object. A failure completes it
        // exceptionally, so get() throws an ExecutionException carrying the original error.
        new SwitchableDelegate(ok, 4).onResponse(new G5.e_2() { }, response);
        assertSame(response, ok.get());

        CompletableFuture<Object> failed = new CompletableFuture<>();
        IllegalStateException error = new IllegalStateException();
        new SwitchableDelegate(failed, 4).onFailure(new G5.e_2() { }, error);
        assertSame(error, assertThrows(ExecutionException.class, failed::get).getCause());
    }
}
