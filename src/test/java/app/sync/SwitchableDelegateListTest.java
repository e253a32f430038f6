/*
 * Robolectric tests of SwitchableDelegate in two RecyclerView roles. Built over a
 * LinearLayoutManager, it answers child and bounds queries for a laid-out list. Built over the
 * RecyclerView itself, it runs item appearance and disappearance animations. The helpers build a
 * two-row ContactAdapter, attach it to a vertical list, make N.u_2 values holding a left and a
 * top, and force an exact 400 by 800 layout. Animation checks read the state right after the call,
 * then drain the main looper with idle() and read the finished state, so queued animations must
 * complete during that drain.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.userlist.ContactAdapter;

import com.welbevan.afsdk.base.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import s0.h_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwitchableDelegateListTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Both users share image value 1 and are assigned straight to the adapter's users list, so the
     * list sees two rows once the adapter is attached.
     */
    private ContactAdapter contacts() {
        List<User> users = new ArrayList<>();
        for (String name : new String[] {"Ann", "Bob"}) {
            User user = new User();
            user.setUsername(name);
            user.setImagurl(1);
            users.add(user);
        }
        ContactAdapter adapter = new ContactAdapter();
        adapter.users = users;
        return adapter;
    }

    // a vertical list of the adapter's rows
    private RecyclerView rows(ContactAdapter adapter) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Writes left into field a and top into field b; the animation tests pass these as the before
     * and after positions.
     */
    private static N.u_2 at(int left, int top) {
        N.u_2 info = new N.u_2();
        info.a = left;
        info.b = top;
        return info;
    }

    /**
     * EXACTLY specs pin the list at 400 wide and 800 tall whatever its parent, so the positions
     * asserted below are fixed numbers.
     */
    private static void layout(RecyclerView list) {
        list.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);
    }

    @Test
    public void boundsCallbacksReadTheLaidOutList() {
        RecyclerView list = new RecyclerView(context);
        list.setPadding(6, 0, 12, 0);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        list.setLayoutManager(manager);
        list.setAdapter(contacts());
        // The second row's margins and decoration insets are edited before layout(list), so the
        // layout pass places the row with them.
        View row = list.getChildAt(1);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) row.getLayoutParams();
        params.leftMargin = 4;
        params.rightMargin = 4;
        params.decorInsets.set(8, 0, 8, 0);
        layout(list);
        SwitchableDelegate bounds = new SwitchableDelegate(manager, 0);
        assertEquals(2, bounds.getCount());
        assertSame(row, bounds.getChildAt(1));
        // 388 equals the 400 px width minus the 12 px right padding.
        assertEquals(388, bounds.getScrollExtent());
        // the decorated row spans the list between its paddings
        assertEquals(6, bounds.getDecoratedLeft(row));
        assertEquals(388, bounds.getDecoratedRight(row));
        // The row itself sits further in than its decorated bounds: 6 padding + 8 left inset + 4
        // left margin = 18.
        assertEquals(18, row.getLeft());
    }

    @Test
    public void appearanceFadesInWithoutPreLayoutAndMovesOtherwise() {
        ContactAdapter adapter = contacts();
        RecyclerView list = rows(adapter);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list);
        h_2 animator = list.O;
        SwitchableDelegate delegate = new SwitchableDelegate(list, 0);

        // With no pre-layout info the holder fades in: alpha starts at 0 and the holder waits in i
        // until the looper runs the animation to alpha 1.
        delegate.animateAppearance(holder, null, at(0, 40));
        assertEquals(0f, holder.itemView.getAlpha(), 0f);
        assertTrue(animator.i.contains(holder));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, holder.itemView.getAlpha(), 0f);
        assertTrue(animator.i.isEmpty());

        // With a pre-layout top of 0 and a post-layout top of 40 the holder moves instead. It
        // starts at translationY 0 - 40 = -40, is held in moves rather than i, and ends at 0.
        delegate.animateAppearance(holder, at(0, 0), at(0, 40));
        assertEquals(1f, holder.itemView.getAlpha(), 0f);
        assertEquals(-40f, holder.itemView.getTranslationY(), 0f);
        assertTrue(animator.i.isEmpty() && animator.moves.contains(holder));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, holder.itemView.getTranslationY(), 0f);
    }

    @Test
    public void animatedRemovalLeavesTheListOnceRun() {
        ContactAdapter adapter = contacts();
        RecyclerView list = rows(adapter);
        RecyclerView.ViewHolder leaving = adapter.onCreateViewHolder(list);
        // Clearing the data and notifying leaves the leaving holder without a row in the adapter;
        // its view stays a child while the disappearance is pending and is removed once the looper
        // runs it.
        adapter.users.clear();
        adapter.notifyDataSetChanged();
        new SwitchableDelegate(list, 0).animateDisappearance(leaving, at(0, 0), null);
        assertEquals(1, list.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }
}
