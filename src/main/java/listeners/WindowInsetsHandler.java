/*
 * Forwards the view and insets to a static applyInsets of one fragment class chosen by kind and
 * returns that result unchanged; every kind other than 16, not only 17, goes to MineFragment.
 */
package listeners;

import android.view.View;

import com.welbevan.afsdk.fragemtn.MessagesFragment;
import com.welbevan.afsdk.fragemtn.MineFragment;

import N.A0_2;
import N.v_2;

// Window insets listener of the fragments: kind 16 is MessagesFragment's, 17 MineFragment's.
public final class WindowInsetsHandler implements v_2 {
    public final int kind;

    public WindowInsetsHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public A0_2 applyWindowInsets(View view, A0_2 insets) {
        if (kind == 16) {
            return MessagesFragment.applyInsets(view, insets);
        }
        return MineFragment.applyInsets(view, insets);
    }
}
