// Stand-in for CardStackView's layout manager: shows the top card state.topPosition; a
// horizontal drag past a quarter of the width swipes it away and tells the listener the new top.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import s0.f0_2;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    public final State state = new State();
    public final f0_2 listener;

    public static final class State {
        public int topPosition;
    }

    public CardStackLayoutManager(Context context, f0_2 listener) {
        this.listener = listener;
    }

    @Override
    public int top() {
        return state.topPosition;
    }

    @Override
    public void top(int position) {
        state.topPosition = position;
    }

    @Override
    public int shown(int remaining) {
        // At most one card shows, unlike the library's default visible count of three.
        return Math.min(1, remaining);
    }

    @Override
    public boolean drag(RecyclerView rv, int action, float dx) {
        if (rv.getChildCount() == 0) {
            return false;
        }
        View card = rv.getChildAt(0);
        if (action == MotionEvent.ACTION_MOVE) {
            rv.setScrollState(1);
            card.setTranslationX(dx);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            card.setTranslationX(0f);
            // A quarter of the width, where the library's default swipe threshold is 0.3.
            if (action == MotionEvent.ACTION_UP && Math.abs(dx) > rv.getWidth() / 4f) {
                state.topPosition++;
                rv.fill();
                if (listener != null) {
                    listener.onCardChanged(state.topPosition);
                }
            }
            rv.setScrollState(0);
        }
        return true;
    }
}
