/*
 * Exercises CompoundWrite, a set of pending writes keyed by Path, through addWrite, removeWrite,
 * merge, fromMap, applyTo and equality. toMap gives the stored writes as path strings mapped to
 * plain values, which shows where writes were absorbed, split or dropped. The helpers p and n
 * build a Path and a Node from a string and a plain Java value.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import snapshot.Node;

public class CompoundWriteTest {
    private static Path p(String path) {
        return new Path(path);
    }

    private static Node n(Object value) {
        return Node.from(value);
    }

    @Test
    public void writeBelowAWriteIsAbsorbed() {
        // The write at a/c falls below the write at a and is folded into it, so a single /a entry
        // remains, holding both b and c.
        CompoundWrite w = CompoundWrite.EMPTY.addWrite(p("a"), n(Map.of("b", 1))).addWrite(p("a/c"), n(2));
        assertEquals(Map.of("/a", Map.of("b", 1, "c", 2)), w.toMap());
        assertEquals(n(2), w.getWriteAt(p("a/c")));
        assertNull(w.getWriteAt(p("x")));
        // A write at the root replaces everything, leaving one '/' entry.
        assertEquals(Map.of("/", 5), w.addWrite(Path.EMPTY, n(5)).toMap());
    }

    @Test
    public void priorityWriteForMissingChildIsDropped() {
        CompoundWrite removed = CompoundWrite.EMPTY.addWrite(p("a"), Node.EMPTY);
        // A priority on a child of a path written empty returns the very same instance.
        assertSame(removed, removed.addWrite(p("a/.priority"), n(9)));
        CompoundWrite w = CompoundWrite.EMPTY.addWrite(p("a"), n(Map.of("b", 1)));
        // A priority for child x, which a's value lacks, is dropped too, giving an equal write.
        assertEquals(w, w.addWrite(p("a/x/.priority"), n(9)));
        // A priority on a node that exists is stored as a .priority child next to b.
        assertEquals(Map.of("/a", Map.of("b", 1, ".priority", 9)), w.addWrite(p("a/.priority"), n(9)).toMap());
        CompoundWrite prio = CompoundWrite.EMPTY.addWrite(p("c/.priority"), n(9));
        // Applied to leaf 5, the priority write turns c into .value 5 with .priority 9; with no c
        // in the target, applyTo leaves the empty node as it is.
        assertEquals(n(Map.of("c", Map.of(".value", 5, ".priority", 9))), prio.applyTo(n(Map.of("c", 5))));
        assertEquals(Node.EMPTY, prio.applyTo(Node.EMPTY));
    }

    @Test
    public void removeWrite() {
        CompoundWrite w = CompoundWrite.EMPTY.addWrite(p("a/b"), n(1)).addWrite(p("a/c"), n(2)).addWrite(p("d"), n(3));
        // Removing a takes both a/b and a/c, while d stays.
        assertEquals(Map.of("/d", 3), w.removeWrite(p("a")).toMap());
        // Removing the root clears every write.
        assertEquals(Map.of(), w.removeWrite(Path.EMPTY).toMap());
        // a path inside a larger write leaves it
        assertSame(w, w.removeWrite(p("d/e")));

        CompoundWrite two = CompoundWrite.EMPTY.addWrite(p("users/u1/name"), n("Anna")).addWrite(p("rooms/r1/m1"), n("hi"));
        // Removing one of two unrelated writes leaves the other; applying the rest keeps the
        // server's old name and adds rooms/r1/m1 beside it.
        CompoundWrite left = two.removeWrite(p("users/u1/name"));
        assertEquals(Map.of("/rooms/r1/m1", "hi"), left.toMap());
        Node server = n(Map.of("users", Map.of("u1", Map.of("name", "Old"))));
        assertEquals(n(Map.of("users", Map.of("u1", Map.of("name", "Old")), "rooms", Map.of("r1", Map.of("m1", "hi")))),
                left.applyTo(server));
    }

    @Test
    public void mergeFromMapAndEquals() {
        Map<Path, Node> updates = new HashMap<>();
        updates.put(p("x"), n(2));
        updates.put(p("y/z"), n(3));
        CompoundWrite u = CompoundWrite.fromMap(updates);
        assertEquals(Map.of("/x", 2, "/y/z", 3), u.toMap());
        // Merging under q prefixes each path of u with /q.
        assertEquals(Map.of("/q/x", 2, "/q/y/z", 3), CompoundWrite.EMPTY.merge(p("q"), u).toMap());
        CompoundWrite a = CompoundWrite.EMPTY.addWrite(p("a"), n(Map.of("b", 1)));
        // Merging at an existing write a folds u's entries into a's value, nesting y/z as y
        // holding z.
        assertEquals(Map.of("/a", Map.of("b", 1, "x", 2, "y", Map.of("z", 3))), a.merge(p("a"), u).toMap());
        // Equality ignores the order writes were added in but not which writes are present.
        assertEquals(u, CompoundWrite.EMPTY.addWrite(p("y/z"), n(3)).addWrite(p("x"), n(2)));
        assertNotEquals(u, CompoundWrite.EMPTY.addWrite(p("x"), n(2)));
    }
}
