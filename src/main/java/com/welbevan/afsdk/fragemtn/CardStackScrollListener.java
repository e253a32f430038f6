/*
 * Watches a RecyclerView driven by CardStackLayoutManager, and when scrolling goes idle while
 * state.topPosition equals getItemCount() minus one, it calls scrollToPosition(0); both type values
 * follow identical steps.
 */
package com.welbevan.afsdk.fragemtn;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

// Returns to the first card once scrolling stops on the last card.
public final  class CardStackScrollListener extends RecyclerView.OnScrollListener{
    /**
     * Selects the switch branch in onScrollStateChanged; 0 and every other value run the same code.
     */
    public final int type;
    public CardStackScrollListener(int type) {
        super();
        this.type =type;
    }

    /**
     * Runs on each scroll-state change: newState 0 is RecyclerView.SCROLL_STATE_IDLE, so dragging
     * or settling returns early. No layout manager means no action, and the cast throws
     * ClassCastException for any other manager type.
     */
    @Override
    public final void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
        switch (this.type){
            case 0:{
                final CardStackLayoutManager layoutManager = (CardStackLayoutManager) recyclerView.getLayoutManager();
                if(layoutManager != null){
                    if(newState!=0){
                        return;
                    }
                    // When getItemCount() returns 5, only state.topPosition equal to 4 reaches
                    // scrollToPosition(0).
                    if(layoutManager.state.topPosition != layoutManager.getItemCount()-1){
                        return;
                    }
                    recyclerView.scrollToPosition(0);
                }
                return;
            }
            default:{
                final CardStackLayoutManager layoutManager = (CardStackLayoutManager) recyclerView.getLayoutManager();
                if(layoutManager != null){
                    if(newState!=0){
                        return;
                    }
                    if(layoutManager.state.topPosition != layoutManager.getItemCount()-1){
                        return;
                    }
                    recyclerView.scrollToPosition(0);
                }
                return;
            }
        }
    }
}
