/*
 * Converts an EventRecord into an ActionRecord and back, checking the text form, that name, origin
 * and timestamp survive, and that the bundle obtained after the round trip is separate from the
 * one the record holds.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import analytics.EventParams;
import analytics.EventRecord;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActionRecordEventTest {
    @Test
    public void eventRoundTripAndText() {
        Bundle params = new Bundle();
        params.putString("screen", "home");
        ActionRecord record = ActionRecord.fromRecord(new EventRecord("screen_view", new EventParams(params), "app", 1234L));
        // toString lists origin, name and params in that order, with params in Bundle's own text
        // form.
        assertEquals("origin=app,name=screen_view,params=Bundle[{screen=home}]", record.toString());

        EventRecord back = record.toRecord();
        assertEquals("screen_view", back.name);
        assertEquals("app", back.origin);
        assertEquals(1234L, back.timestamp);
        Bundle copy = back.params.toBundle();
        assertEquals("home", copy.getString("screen"));
        // Adding a key to the returned bundle must leave record.owner without it, so toBundle
        // hands out a separate Bundle.
        copy.putString("extra", "x");
        assertFalse(((Bundle) record.owner).containsKey("extra"));
    }
}
