/*
 * Robolectric test of UserinfoActivity: it starts the activity with a User and a position in its
 * intent, checks the three profile texts, then clicks the chat and like buttons. Around the clicks
 * the test subscribes itself to the default EventBus and collects ClickChat and ClickLikes posts
 * in arrival order. It then checks the chat intent's partner, the order of the events and that the
 * activity is finishing.
 */
package com.welbevan.afsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.ChatUser;
import com.welbevan.afsdk.base.ClickChat;
import com.welbevan.afsdk.base.ClickLikes;
import com.welbevan.afsdk.base.User;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserinfoActivityTest {
    /**
     * The two subscribers fill this list in arrival order, so the assertions read index 0 as the
     * chat click's event and index 1 as the like click's.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(ClickChat event) {
        events.add(event);
    }

    @Subscribe
    public void on(ClickLikes event) {
        events.add(event);
    }

    @Test
    public void showsTheUserAndOpensTheChatOrLikes() {
        User user = new User();
        user.setId("u9");
        user.setUsername("Ann");
        user.setAge("30");
        user.setAboutme("Hiking");
        // The chat partner is later expected to carry image 2 as the id of the mipmap resource
        // named img2.
        user.setImagurl(2);
        // The activity gets these extras at creation, so they must be in the intent passed to
        // buildActivity; the pos value is not checked below.
        Intent intent = new Intent().putExtra("user", user).putExtra("pos", 4);
        // setup() drives create, start and resume, so the views are already filled when the
        // assertions run.
        UserinfoActivity activity = Robolectric.buildActivity(UserinfoActivity.class, intent).setup().get();
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.infoName)).getText().toString());
        // The age is shown with " years old" appended to the stored string.
        assertEquals("30 years old", ((TextView) activity.findViewById(R.id.infoAge)).getText().toString());
        assertEquals("Hiking", ((TextView) activity.findViewById(R.id.infoAbout)).getText().toString());

        // Registering only after setup keeps anything posted while the activity starts out of the
        // list. Unregistering in finally stops a failed assertion from leaving this test on the
        // shared default bus.
        EventBus.getDefault().register(this);
        try {
            activity.findViewById(R.id.chatButton).performClick();
            // Robolectric records started intents instead of launching them, and this takes the
            // one the chat click started.
            Intent chat = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            ChatUser partner = (ChatUser) chat.getSerializableExtra("chat");
            assertEquals("u9", partner.id);
            assertEquals("Ann", partner.name);
            // getIdentifier looks the id up by name at run time, so this passes only if image 2
            // became the resource named img2.
            assertEquals(activity.getResources().getIdentifier("img2", "mipmap", activity.getPackageName()), partner.imageHead);

            activity.findViewById(R.id.likeButton).performClick();
            // Default EventBus delivery runs on the posting thread, so both events are already in
            // the list right after the clicks.
            assertTrue(events.get(0) instanceof ClickChat);
            assertTrue(events.get(1) instanceof ClickLikes);
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
