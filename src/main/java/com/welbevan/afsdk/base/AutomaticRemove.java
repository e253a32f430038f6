package com.welbevan.afsdk.base;

// Event: remove this card from the card stack.
public class AutomaticRemove {
    public final int position;

    public AutomaticRemove(int position) {
        this.position = position;
    }
}
