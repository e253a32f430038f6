/*
 * Holds a chat message's sender id and text; ChatActivity creates these when sending and
 * ChatRoomsCallback reads them from room snapshots.
 */
package com.welbevan.afsdk.base;

// One chat message in a room.
public class Message {
    private String senderId;
    private String text;

    public Message() {
    }

    public Message(String senderId, String text) {
        this.senderId = senderId;
        this.text = text;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getText() {
        return text;
    }
}
