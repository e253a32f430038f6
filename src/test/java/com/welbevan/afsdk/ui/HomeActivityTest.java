/*
 * Robolectric tests for HomeActivity and its four tabs: cards, make friends, messages and mine.
 * open seeds the "user" collection with two other users and the "me" profile in the chosen
 * collection, sets the signed-in user to "me" and builds the activity. Tests switch tabs by
 * clicking or by posting EventBus events, then read the one fragment that is not hidden. The
 * controller and activity stay in fields so leave can unregister what is still subscribed, and so
 * a test can recreate the screen.
 */
package com.welbevan.afsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.data.ChatRoomLoader;
import app.userlist.ContactAdapter;
import app.userlist.SimpleUserAdapter;
import app.userlist.UserGridAdapter;
import app.userlist.UserListAdapter;

import com.google.firebase.firestore.FirebaseFirestore;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.AddChat;
import com.welbevan.afsdk.base.ChatUser;
import com.welbevan.afsdk.base.ClickChat;
import com.welbevan.afsdk.base.ClickLikes;
import com.welbevan.afsdk.base.Message;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.fragemtn.HomeFragment;
import com.welbevan.afsdk.fragemtn.MakeFriendsFragment;
import com.welbevan.afsdk.fragemtn.MessagesFragment;
import com.welbevan.afsdk.fragemtn.MineFragment;
import com.welbevan.afsdk.util.MyApplication;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import database.DatabaseRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Kept so a test can recreate the same activity and swap the new instance into home.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static User user(String id, String name, int imagurl) {
        User user = new User();
        user.setId(id);
        user.setUsername(name);
        user.setAge("33");
        user.setAboutme("About " + name);
        user.setImagurl(imagurl);
        return user;
    }

    // Signed in as "me" with the given profile collection; two other users in "user".
    private MyApplication open(String profileCollection) {
        // Both collections are cleared first, so documents left behind by another test don't
        // change the counts checked here.
        Map<String, Object> users = FirebaseFirestore.getInstance().documents("user");
        users.clear();
        FirebaseFirestore.getInstance().documents("user2").clear();
        users.put("u1", user("u1", "Ann", 1));
        users.put("u2", user("u2", "Ben", 2));
        // With "user" the profile sits next to u1 and u2, yet the tests expect two users in the
        // list, so the signed-in user is left out of it.
        FirebaseFirestore.getInstance().documents(profileCollection).put("me", user("me", "Me", 3));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.getUserModel().setFirebaseUser(new s3.e_2("me"));
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle();
        return app;
    }

    /**
     * The first fragment that is not hidden decides the result, and it must have the expected
     * class. Fails when every fragment is hidden.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertEquals(type, fragment.getClass());
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab shown");
    }

    private void tab(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    private String next() {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void leave() {
        // The screen stays (its chat-room listener lives on), but it hears no more events
        List<Object> subscribers = new ArrayList<>(home.getSupportFragmentManager().getFragments());
        subscribers.add(home);
        for (Object subscriber : subscribers) {
            if (EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().unregister(subscriber);
            }
        }
    }

    @Test
    public void homeLoadsProfileAndUsersAndSwitchesTabs() {
        MyApplication app = open("user");
        assertEquals("Me", app.getUserModel().getUser().getUsername());
        assertEquals(2, app.getUserModel().getUserListss().size());
        shown(HomeFragment.class);
        tab(R.id.mineTab);
        shown(MineFragment.class);
        // Each event switches the tab with no click: ClickLikes opens make friends, ClickChat
        // opens messages and AddChat(1) returns to home.
        EventBus.getDefault().post(new ClickLikes());
        idle();
        shown(MakeFriendsFragment.class);
        EventBus.getDefault().post(new ClickChat());
        idle();
        shown(MessagesFragment.class);
        EventBus.getDefault().post(new AddChat(1));
        idle();
        shown(HomeFragment.class);
    }

    @Test
    public void profileFallsBackToUser2() {
        MyApplication app = open("user2");
        assertEquals("Me", app.getUserModel().getUser().getUsername());
        assertEquals("me", home.getStoredUser().getId());
    }

    @Test
    public void cardsShowOthersOpenLikeRemoveAndLoadMore() {
        open("user");
        HomeFragment cards = shown(HomeFragment.class);
        RecyclerView stack = HomeFragment.getBinding(cards).cardStackView;
        assertEquals(2, HomeFragment.getCardAdapter(cards).users.size());
        View card = stack.getChildAt(0);
        assertEquals("Ann", ((TextView) card.findViewById(R.id.nameText)).getText().toString());
        card.performClick();
        assertEquals(UserinfoActivity.class.getName(), next());
        card.findViewById(R.id.likeToggle).performClick();
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());

        ((CardStackLayoutManager) stack.getLayoutManager()).listener.onCardChanged(1);
        assertEquals(4, HomeFragment.getCardAdapter(cards).users.size());
        card.findViewById(R.id.removeButton).performClick();
        assertEquals(3, HomeFragment.getCardAdapter(cards).users.size());
        assertEquals("Ben", ((TextView) stack.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void makeFriendsListsOrGridsOthersAndRemovesRows() {
        open("user");
        tab(R.id.makeFriendsTab);
        MakeFriendsFragment friends = shown(MakeFriendsFragment.class);
        idle();
        RecyclerView list = friends.requireView().findViewById(R.id.friendsList);
        assertEquals(2, MakeFriendsFragment.getDataList(friends).size());
        assertEquals(2, list.getChildCount());
        friends.requireView().findViewById(R.id.gridButton).performClick();
        idle();
        // Grid cells have no remove button. Two cells sharing a top edge, with the second starting
        // at or after the first's right edge, show a two-column grid.
        assertTrue(list.getChildAt(0).findViewById(R.id.removeButton) == null);
        // two cells side by side
        assertEquals(list.getChildAt(0).getTop(), list.getChildAt(1).getTop());
        assertTrue(list.getChildAt(1).getLeft() >= list.getChildAt(0).getRight());
        friends.requireView().findViewById(R.id.listButton).performClick();
        // Clicking row 1 starts the info screen with Ben under "user" and 1 under "pos". Removing
        // row 0 then leaves Ben alone in the list.
        list.getChildAt(1).performClick();
        Intent info = shadowOf(home).getNextStartedActivity();
        assertEquals("Ben", ((User) info.getSerializableExtra("user")).getUsername());
        assertEquals(1, info.getIntExtra("pos", -1));
        list.getChildAt(0).findViewById(R.id.removeButton).performClick();
        assertEquals(1, list.getChildCount());
        assertEquals("Ben", ((TextView) list.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void messagesShowUsersAndChatPartners() {
        // The room "meu1" already holds a message when home opens, so the messages tab lists one
        // chat contact, u1. Its title row still shows both other users.
        new ChatRoomLoader().databaseRef.child("meu1").push().setValue(new Message("me", "hi"));
        open("user");
        tab(R.id.messagesTab);
        MessagesFragment messages = shown(MessagesFragment.class);
        assertTrue(MessagesFragment.getTitleAdapter(messages) instanceof SimpleUserAdapter);
        assertEquals(2, MessagesFragment.getBinding(messages).recyclerView.getChildCount());
        RecyclerView contacts = home.findViewById(R.id.MessagrvrecyclerList);
        assertEquals(View.VISIBLE, contacts.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.NOcontentLayout).getVisibility());
        assertEquals(1, contacts.getChildCount());
        contacts.getChildAt(0).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u1", ((ChatUser) chat.getSerializableExtra("chat")).id);
    }

    @Test
    public void recreatedHomeHoldsOneTabAndTheOldScreenHearsNoEvents() {
        open("user");
        tab(R.id.messagesTab);
        HomeActivity old = home;
        MessagesFragment oldMessages = shown(MessagesFragment.class);
        // After recreation only a new HomeFragment exists, and neither the old activity nor its
        // messages fragment is still registered.
        home = controller.recreate().get();
        idle();
        assertEquals(1, home.getSupportFragmentManager().getFragments().size());
        shown(HomeFragment.class);
        assertFalse(EventBus.getDefault().isRegistered(old));
        assertFalse(EventBus.getDefault().isRegistered(oldMessages));
        // a new room reaches the old messages tab no more
        DatabaseRef room = new ChatRoomLoader().databaseRef.child("meu1");
        // The new room message and the ClickChat that follows must still leave the new screen with
        // one contact row. Setting the room to null afterwards clears what this test wrote.
        room.push().setValue(new Message("me", "hi"));
        idle();
        EventBus.getDefault().post(new ClickChat());
        idle();
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.MessagrvrecyclerList)).getChildCount());
        room.setValue(null);
        idle();
    }

    @Test
    public void mineShowsProfileOpensPagesDeletesAndLogsOut() {
        MyApplication app = open("user");
        // Saves a login so the tests below can see it being cleared.
        app.getSharedPreferences("Password", Context.MODE_PRIVATE).edit().putString("email", "me@example.com")
                .putString("passwords", "secret1").apply();
        tab(R.id.mineTab);
        // Name and age are joined with a comma, giving "Me,33".
        assertEquals("Me,33", ((TextView) home.findViewById(R.id.mineItems_username)).getText().toString());
        assertEquals("About Me", ((TextView) home.findViewById(R.id.mineItems_aboutMe)).getText().toString());
        home.findViewById(R.id.mineItems_termsOfService).performClick();
        assertEquals(MineFragment.terms, shadowOf(home).getNextStartedActivity().getStringExtra("url"));
        home.findViewById(R.id.mineItems_privacyPolicy).performClick();
        assertEquals(MineFragment.privacy, shadowOf(home).getNextStartedActivity().getStringExtra("url"));

        home.findViewById(R.id.mineItems_deleteAccount).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Cancelling closes the dialog and keeps the screen. Confirming then finishes it and sets
        // the saved email to "".
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.findViewById(R.id.mineItems_deleteAccount).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
        assertEquals("", app.getSharedPreferences("Password", Context.MODE_PRIVATE).getString("email", null));

        // The password is saved again before logout, so its clearing is seen. Logout starts
        // MainActivity with NEW_TASK and CLEAR_TASK set.
        app.getSharedPreferences("Password", Context.MODE_PRIVATE).edit().putString("passwords", "secret1").apply();
        home.findViewById(R.id.mineItems_logout).performClick();
        idle();
        Intent main = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals("", app.getSharedPreferences("Password", Context.MODE_PRIVATE).getString("passwords", null));
    }
}
