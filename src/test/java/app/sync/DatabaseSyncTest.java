/*
 * Tests several sync pieces built on one Repo: a MultiTypeHolder used as a key-indexed filter and
 * as a token listener, ValueEventRunnable for .info paths, ActionRecord write completion, and
 * SwitchableDelegate listen and unlisten messages. changes() flattens each Change into kind, child
 * key, new value and old value, so '4c43' reads as kind 4 on c, now 4, before 3. The main looper
 * is drained wherever callbacks are posted rather than run inline.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import common.ValueHolder;
import database.DatabaseRef;
import database.DbError;
import event.Change;
import event.QuerySpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import snapshot.ChildKey;
import snapshot.Index;
import snapshot.IndexedNode;
import snapshot.Node;
import tracking.ChangeAccumulator;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseSyncTest {
    private static IndexedNode node(Object value) {
        return IndexedNode.from(Node.from(value));
    }

    private static String changes(ChangeAccumulator acc) {
        StringBuilder b = new StringBuilder();
        for (Change c : acc.changes) {
            b.append(c.kind).append(c.childKey).append(c.node.node).append(c.oldNode == null ? "" : c.oldNode.node).append(' ');
        }
        return b.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filterRecordsChanges() {
        MultiTypeHolder filter = new MultiTypeHolder(Index.KEY, 0);
        ChangeAccumulator acc = new ChangeAccumulator();
        IndexedNode next = node(Map.of("b", 2, "c", 4, "d", 5));
        assertSame(next, filter.filterNode(node(Map.of("a", 1, "b", 2, "c", 3)), next, acc));
        // Old {a:1,b:2,c:3} to new {b:2,c:4,d:5}: a gone gives 1a1, c changed gives 4c43, d new
        // gives 2d5, unchanged b records nothing, and the new node is returned as is.
        assertEquals("1a1 4c43 2d5 ", changes(acc));
        acc = new ChangeAccumulator();
        // Replacing a map by leaf 7 records only the removal of a, as 1a1.
        filter.filterNode(node(Map.of("a", 1)), node(7), acc);
        assertEquals("1a1 ", changes(acc));
        acc = new ChangeAccumulator();
        IndexedNode old = node(Map.of("a", 1));
        // Writing the same value into child a returns the old node itself and records nothing.
        assertSame(old, filter.updateChild(old, ChildKey.fromString("a"), Node.from(1), Path.EMPTY, null, acc));
        // Writing empty to a removes it, logged as 1a1.
        IndexedNode updated = filter.updateChild(old, ChildKey.fromString("a"), Node.EMPTY, Path.EMPTY, null, acc);
        assertEquals(Node.EMPTY, updated.node);
        // Updating a child of leaf 7 discards the leaf value, giving {x:1} and an added-child
        // change 2x1.
        assertEquals(node(Map.of("x", 1)).node, filter.updateChild(node(7), ChildKey.fromString("x"), Node.from(1), Path.EMPTY, null, acc).node);
        assertEquals("1a1 2x1 ", changes(acc));
        // Given leaf 7 and priority node 2, clearChild's result holds .value 7 and .priority 2.
        assertEquals(Node.from(Map.of(".value", 7, ".priority", 2)), filter.clearChild(node(7), Node.from(2)).node);
    }

    @Test
    public void infoValueIsPostedOnlyWhenPresent() {
        Repo repo = new Repo();
        List<Object> heard = new ArrayList<>();
        new DatabaseRef(repo, new Path(".info/connected")).addValueEventListener(s -> heard.add(s.getValue()));
        List<DbError> done = new ArrayList<>();
        // Listens on .info/connected; done only gets an entry once repo's infoData holds a value
        // there.
        ValueEventRunnable runnable = new ValueEventRunnable(new ValueHolder(repo), new QuerySpec(new Path(".info/connected"), new HashMap()), done::add);
        runnable.run();
        idle();
        // No .info data yet, so nothing is reported to done.
        assertEquals(0, done.size());
        // Setting infoData.target to a tree holding .info/connected true is what lets the second
        // run report.
        repo.infoData.target = Node.from(Map.of(".info", Map.of("connected", true)));
        runnable.run();
        idle();
        assertEquals(1, done.size());
        // The value listener's first event carries null and the later one true.
        assertEquals(java.util.Arrays.asList(null, true), heard);
        // Listening on an .info path adds no registration to the server tree.
        assertTrue(repo.serverTree.registrations.isEmpty());
    }

    @Test
    public void writeCompletionReachesListener() {
        Repo repo = new Repo();
        List<Object> heard = new ArrayList<>();
        // A write at a .priority path reports to the listener with its parent reference,
        // /rooms/r1.
        new ActionRecord(repo, new Path("rooms/r1/.priority"), 7L, (e, ref) -> heard.add(ref.path + " " + e)).notifyValueChanged(null, null);
        // A non-null error code yields an error whose message is the text passed in.
        new ActionRecord(repo, new Path("rooms/r2"), 8L, (e, ref) -> heard.add(ref.path + " " + e.message)).notifyValueChanged("permission_denied", "denied");
        // Completion is posted to the main looper, so nothing is heard before idle.
        assertTrue(heard.isEmpty());
        idle();
        assertEquals(List.of("/rooms/r1 null", "/rooms/r2 denied"), heard);
        // Both write ids, 7 and 8, are recorded as completed in call order.
        assertEquals(List.of(7L, 8L), repo.completedWrites);
    }

    @Test
    public void listenAndUnlisten() {
        Repo repo = new Repo();
        SwitchableDelegate provider = new SwitchableDelegate(repo, 0);
        QuerySpec rooms = new QuerySpec(new Path("rooms"), new HashMap());
        // While disconnected, listen sends nothing, yet the query is remembered.
        provider.listen(rooms, null, null, null);
        assertTrue(repo.connection.sent.isEmpty());
        // A second listen for the same query throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> provider.listen(rooms, null, null, null));
        repo.connection.connected = true;
        QuerySpec user = new QuerySpec(new Path("users/u1"), new HashMap());
        provider.listen(user, new H_2(3), null, null);
        provider.unlisten(user);
        provider.unlisten(user);
        provider.unlisten(rooms);
        // Three messages: 'q' for listening on users/u1, 'n' for its first unlisten, and one for
        // rooms; the repeated unlisten of users/u1 sends nothing.
        assertEquals(3, repo.connection.sent.size());
        assertEquals("q", repo.connection.sent.get(0)[0]);
        assertEquals("n", repo.connection.sent.get(1)[0]);
        // The unlisten message carries the path without a leading slash, the empty query params
        // and the tag 3.
        assertEquals(Map.of("p", "users/u1", "q", Map.of(), "t", 3L), repo.connection.sent.get(1)[1]);
        assertEquals(Map.of("p", "rooms"), repo.connection.sent.get(2)[1]);
        assertNull(repo.connection.o.get(rooms));
    }

    @Test
    public void tokenChangeSendsAuthOnlyWhileConnected() {
        Repo repo = new Repo();
        MultiTypeHolder listener = new MultiTypeHolder(repo, 0);
        // While disconnected the token is only stored on the connection.
        listener.onTokenChanged("t1");
        assertEquals("t1", repo.connection.authToken);
        assertTrue(repo.connection.sent.isEmpty());
        repo.connection.connected = true;
        listener.onTokenChanged("t2");
        // Once connected, a token sends 'auth' with cred set to it, and a null token sends
        // 'unauth'.
        listener.onTokenChanged(null);
        assertEquals("auth", repo.connection.sent.get(0)[0]);
        assertEquals(Map.of("cred", "t2"), repo.connection.sent.get(0)[1]);
        assertEquals("unauth", repo.connection.sent.get(1)[0]);
    }
}
