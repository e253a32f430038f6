package com.welbevan.afsdk.base;

import java.io.Serializable;

// The chat partner, handed to ChatActivity as the "chat" extra.
public class ChatUser implements Serializable {
    public String id;
    public String name;
    public String about;
    public String age;
    // mipmap resource id of the partner's avatar
    public int imageHead;
}
