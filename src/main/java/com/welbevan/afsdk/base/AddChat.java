package com.welbevan.afsdk.base;

// Event: switch HomeActivity to the tab of this checkFragment flag.
public class AddChat {
    public final int pos;

    public AddChat(int pos) {
        this.pos = pos;
    }
}
