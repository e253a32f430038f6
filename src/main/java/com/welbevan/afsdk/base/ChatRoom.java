package com.welbevan.afsdk.base;

import java.util.ArrayList;
import java.util.List;

// A chat room: its id is the two user ids joined, the smaller first.
public class ChatRoom {
    private String chatRoomId;
    private List<Message> messages = new ArrayList<>();

    public ChatRoom() {
    }

    public ChatRoom(String chatRoomId, List<Message> messages) {
        this.chatRoomId = chatRoomId;
        this.messages = messages;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
