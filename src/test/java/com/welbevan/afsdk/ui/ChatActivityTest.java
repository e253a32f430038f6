/*
 * Opens ChatActivity for a partner passed as the "chat" extra, with one message already in the
 * shared room. The test checks where the title sits and what the list shows, then sends a blank
 * and a real message. The test object records AddChat positions and EventChat posts in order; it
 * is registered only inside try and unregistered in finally.
 */
package com.welbevan.afsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.data.ChatRoomLoader;

import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.AddChat;
import com.welbevan.afsdk.base.ChatUser;
import com.welbevan.afsdk.base.EventChat;
import com.welbevan.afsdk.base.Message;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.util.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(AddChat event) {
        events.add("AddChat " + event.pos);
    }

    @Subscribe
    public void on(EventChat event) {
        events.add("EventChat");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chatShowsTheRoomAndSendsToIt() {
        User me = new User();
        me.setId("zz");
        me.setImagurl(1);
        ((MyApplication) RuntimeEnvironment.getApplication()).getUserModel().setUser(me);
        ChatUser partner = new ChatUser();
        partner.id = "ab";
        partner.name = "Ann";
        partner.imageHead = R.mipmap.img2;
        // The room of "zz" and "ab" is "abzz"
        new ChatRoomLoader().databaseRef.child("abzz").push().setValue(new Message("ab", "hello"));
        EventBus.getDefault().register(this);
        try {
            ChatActivity activity = Robolectric.buildActivity(ChatActivity.class,
                    new Intent().putExtra("chat", partner)).setup().get();
            // Delivers the room data and the layout passes before anything is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The partner's name shows below the action bar
            int[] title = new int[2];
            activity.findViewById(R.id.chatTitle).getLocationInWindow(title);
            // The title's top, in window coordinates, must not be above the action bar's bottom
            // edge.
            assertTrue(title[1] >= activity.getActionBar().getHeight());
            RecyclerView list = activity.findViewById(R.id.chatList);
            assertEquals(1, list.getChildCount());
            assertEquals("hello", text(list.getChildAt(0), R.id.receiverText));

            ((EditText) activity.findViewById(R.id.chatInput)).setText("  ");
            // Whitespace-only input must not be sent. After both clicks the list has just two
            // rows, and only one AddChat and one EventChat were posted.
            activity.findViewById(R.id.sendButton).performClick();
            ((EditText) activity.findViewById(R.id.chatInput)).setText("hi Ann");
            activity.findViewById(R.id.sendButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The list scrolls to the newest message; the earlier one stays shown above it
            assertEquals(2, list.getChildCount());
            assertEquals("hello", text(list.getChildAt(0), R.id.receiverText));
            assertTrue(list.getChildAt(0).getTop() >= 0);
            View mine = list.getChildAt(1);
            assertEquals("hi Ann", text(mine, R.id.senderText));
            assertEquals(View.VISIBLE, mine.findViewById(R.id.sentContainer).getVisibility());
            assertEquals(View.GONE, mine.findViewById(R.id.receivedContainer).getVisibility());
            // One send posts AddChat carrying 2, then EventChat. The input box is cleared
            // afterwards.
            assertEquals(List.of("AddChat 2", "EventChat"), events);
            assertTrue(((EditText) activity.findViewById(R.id.chatInput)).getText().toString().isEmpty());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
