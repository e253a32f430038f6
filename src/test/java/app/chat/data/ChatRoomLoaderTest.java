/*
 * Checks that a ChatRoomLoader's databaseRef delivers value events for a child path, using one
 * loader to listen and a second one to write. The listener appends each child as key=name, then a
 * '|' marker once per event.
 */
package app.chat.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatRoomLoaderTest {
    @Test
    public void referenceHearsRooms() {
        List<String> heard = new ArrayList<>();
        new ChatRoomLoader().databaseRef.child("loaderTest").addValueEventListener(snapshot -> {
            for (DataSnapshot room : snapshot.getChildren()) {
                heard.add(room.getKey() + "=" + room.getValue(Map.class).get("name"));
            }
            heard.add("|");
        });
        // This first idle delivers the initial, empty snapshot, which adds only the marker.
        shadowOf(Looper.getMainLooper()).idle();
        new ChatRoomLoader().databaseRef.child("loaderTest/r1").setValue(Map.of("name", "first"));
        shadowOf(Looper.getMainLooper()).idle();
        // One empty event, then one event with room r1 named first; the second loader's write
        // reaching the first loader's listener shows both read the same data.
        assertEquals(List.of("|", "r1=first", "|"), heard);
    }
}
