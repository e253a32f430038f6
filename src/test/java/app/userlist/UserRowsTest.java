/*
 * Robolectric tests for the RecyclerView adapters in app.userlist. Each adapter is attached to a
 * fresh RecyclerView with a vertical LinearLayoutManager, and its rows are checked for text, a
 * loaded avatar drawable, toasts from the like toggle and EventBus posts from the remove buttons.
 * The test object is itself the EventBus subscriber: it records each RemoveModel and
 * AutomaticRemove as a tagged string in events, so the order of posts across both types can be
 * compared in one list. The last test lays out a card stack at a fixed size and drives it with
 * synthetic swipes to check that it wraps back to the first card.
 */
package app.userlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.AutomaticRemove;
import com.welbevan.afsdk.base.ChatUser;
import com.welbevan.afsdk.base.Message;
import com.welbevan.afsdk.base.RemoveModel;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.fragemtn.CardStackScrollListener;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserRowsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Filled only by the two subscriber methods below, with entries such as "list 1" or "card 0",
     * so one list keeps the posting order across both event types.
     */
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(RemoveModel event) {
        events.add("list " + event.position);
    }

    @Subscribe
    public void on(AutomaticRemove event) {
        events.add("card " + event.position);
    }

    /**
     * Builds one User per name, with id "id" plus the name, age "25" and about text "about" plus
     * the name. imagurl is the 1-based position, read from the list size before the add: Ann gets
     * 1 and Bob gets 2.
     */
    private static List<User> users(String... names) {
        List<User> users = new ArrayList<>();
        for (String name : names) {
            User user = new User();
            user.setId("id" + name);
            user.setUsername(name);
            user.setAge("25");
            user.setAboutme("about " + name);
            user.setImagurl(users.size() + 1);
            users.add(user);
        }
        return users;
    }

    /**
     * Tests read children straight after this returns, so they expect the rows to be laid out
     * without any further step. Each call makes a new view, so the same adapter can be shown more
     * than once.
     */
    private RecyclerView show(RecyclerView.Adapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Images load asynchronously, so this polls up to 500 rounds. Each round drains the main
     * looper and sleeps 10 ms, about 5 seconds at most, before asserting that a drawable was set.
     */
    private static void loaded(View row, int id) throws InterruptedException {
        ImageView image = row.findViewById(id);
        for (int k = 0; k < 500 && image.getDrawable() == null; k++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void eachAdapterBindsItsRows() throws Exception {
        List<User> users = users("Ann", "Bob");
        UserCardAdapter cards = new UserCardAdapter();
        cards.users = users;
        UserGridAdapter grid = new UserGridAdapter();
        grid.users = users;
        // SimpleUserAdapter gets its own copy of the list, while the other three share users. All
        // four must show two rows with "Bob" in the second.
        RecyclerView.Adapter[] adapters = {cards, grid, new UserListAdapter(users), new SimpleUserAdapter(new ArrayList(users))};
        for (RecyclerView.Adapter adapter : adapters) {
            RecyclerView list = show(adapter);
            assertEquals(2, list.getChildCount());
            View row = list.getChildAt(1);
            assertEquals("Bob", text(row, R.id.nameText));
            // SimpleUserAdapter rows show no age and put the image in receiverAvatar. The other
            // adapters show "25 years old" and use avatar.
            if (adapter instanceof SimpleUserAdapter) {
                loaded(row, R.id.receiverAvatar);
            } else {
                assertEquals("25 years old", text(row, R.id.ageText));
                loaded(row, R.id.avatar);
            }
        }
        ContactAdapter contacts = new ContactAdapter();
        contacts.users = users;
        View contact = show(contacts).getChildAt(0);
        assertEquals("Ann", text(contact, R.id.contactName));
        assertEquals("about Ann", text(contact, R.id.contactAbout));
        loaded(contact, R.id.avatar);
        // a null contact bound to a used row leaves nothing of the earlier contact
        contacts.users = new ArrayList<>(users);
        RecyclerView contactList = show(contacts);
        // The null is set after the row was bound with Ann. notifyDataSetChanged then rebinds that
        // same row with null, and it must end with an empty name and no click listener.
        contacts.users.set(0, null);
        contacts.notifyDataSetChanged();
        assertEquals("", text(contactList.getChildAt(0), R.id.contactName));
        assertFalse(contactList.getChildAt(0).hasOnClickListeners());

        MessageAdapter chat = new MessageAdapter();
        // The current user's id "idAnn" matches the sender of the first message, so row 0 uses the
        // sent container. The "idBob" message falls to the received side.
        chat.currentUser = users.get(0);
        chat.partner = new ChatUser();
        chat.partner.imageHead = R.mipmap.img2;
        chat.messages = Arrays.asList(new Message("idAnn", "hi"), new Message("idBob", "yo"));
        RecyclerView messages = show(chat);
        View mine = messages.getChildAt(0);
        View theirs = messages.getChildAt(1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.sentContainer).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.receivedContainer).getVisibility());
        assertEquals("hi", text(mine, R.id.senderText));
        loaded(mine, R.id.senderAvatar);
        assertEquals(View.GONE, theirs.findViewById(R.id.sentContainer).getVisibility());
        assertEquals("yo", text(theirs, R.id.receiverText));
        loaded(theirs, R.id.receiverAvatar);
    }

    @Test
    public void likeTogglesToastAndRemoveButtonsPostTheirRow() {
        List<User> users = users("Ann", "Bob");
        UserCardAdapter cards = new UserCardAdapter();
        cards.users = users;
        UserGridAdapter grid = new UserGridAdapter();
        grid.users = users;
        // ShadowToast reports only the latest toast, so each toggle state is checked right after
        // it is set: checked gives "Liked" and unchecked gives "Removed from likes".
        for (RecyclerView.Adapter adapter : new RecyclerView.Adapter[] {cards, grid, new UserListAdapter(users)}) {
            ToggleButton like = show(adapter).getChildAt(1).findViewById(R.id.likeToggle);
            like.setChecked(true);
            assertEquals("Liked", ShadowToast.getTextOfLatestToast());
            like.setChecked(false);
            assertEquals("Removed from likes", ShadowToast.getTextOfLatestToast());
        }
        // Registering only around the two clicks, and unregistering in finally, keeps this object
        // off the default bus for later tests even when a click throws.
        EventBus.getDefault().register(this);
        try {
            show(cards).getChildAt(0).findViewById(R.id.removeButton).performClick();
            show(new UserListAdapter(users)).getChildAt(1).findViewById(R.id.removeButton).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The card remove on row 0 posts AutomaticRemove and the list remove on row 1 posts
        // RemoveModel, in that order.
        assertEquals(Arrays.asList("card 0", "list 1"), events);
    }

    private static void swipe(RecyclerView list) {
        // Each entry is {x, action} and y stays at 300. The touch goes down at x 500 and lifts at
        // 900, a 400-pixel drag to the right across a 1000-pixel-wide view.
        float[][] moves = {{500, MotionEvent.ACTION_DOWN}, {900, MotionEvent.ACTION_MOVE}, {900, MotionEvent.ACTION_UP}};
        for (float[] move : moves) {
            MotionEvent event = MotionEvent.obtain(0, 0, (int) move[1], move[0], 300, 0);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void cardStackGoesBackToTheFirstCardOnReachingTheLast() {
        UserCardAdapter cards = new UserCardAdapter();
        cards.users = users("Ann", "Bob", "Cid");
        CardStackLayoutManager manager = new CardStackLayoutManager(context, null);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(manager);
        list.setAdapter(cards);
        // With three cards, the first swipe brings Bob (position 1) to the top. The second would
        // reach Cid, the last card, but the test expects position 0 and Ann, so this listener is
        // what sends the stack back to the start.
        list.addOnScrollListener(new CardStackScrollListener(0));
        // The explicit measure and layout give the stack a real 1000 x 1600 size, so cards are
        // placed and the swipe distance counts against that width.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1600, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1600);
        swipe(list);
        assertEquals(1, manager.state.topPosition);
        assertEquals("Bob", text(list.getChildAt(0), R.id.nameText));
        swipe(list);
        assertEquals(0, manager.state.topPosition);
        assertEquals("Ann", text(list.getChildAt(0), R.id.nameText));
    }
}
