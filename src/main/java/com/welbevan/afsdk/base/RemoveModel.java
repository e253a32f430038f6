package com.welbevan.afsdk.base;

// Event: remove this row from the make-friends list.
public class RemoveModel {
    public final int position;

    public RemoveModel(int position) {
        this.position = position;
    }
}
