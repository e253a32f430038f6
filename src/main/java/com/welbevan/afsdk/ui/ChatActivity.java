/*
 * Runs one chat screen. It reads the partner from the intent and the own profile from UserModel,
 * derives the room id from the two ids and listens on that database child. Each change becomes a
 * ChatRoom through ChatRoomsCallback.toChatRoom and goes to onChatRoomDetailsReceived, which
 * replaces the adapter's messages and scrolls to the last one. send pushes a new Message under the
 * room and posts EventChat.
 */
package com.welbevan.afsdk.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.data.ChatRoomCallback;
import app.chat.data.ChatRoomLoader;
import app.userlist.MessageAdapter;

import callbacks.ChatRoomsCallback;

import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.AddChat;
import com.welbevan.afsdk.base.ChatRoom;
import com.welbevan.afsdk.base.ChatUser;
import com.welbevan.afsdk.base.EventChat;
import com.welbevan.afsdk.base.Message;
import com.welbevan.afsdk.base.User;
import com.welbevan.afsdk.util.MyApplication;

import database.DatabaseRef;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The chat with the "chat" partner. The room is the two user ids joined, the smaller first; its
 * messages show as they change, and a sent text becomes a message of the own id in the room.
 */
public class ChatActivity extends AppCompatActivity implements ChatRoomCallback {
    private User me;
    private DatabaseRef room;
    private MessageAdapter adapter;
    private RecyclerView messageList;
    private EditText input;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat);
        ChatUser partner = (ChatUser) getIntent().getSerializableExtra("chat");
        // me must already be in UserModel, because its id is needed for the room id and for every
        // sent message.
        me = ((MyApplication) getApplication()).getUserModel().getUser();
        ((TextView) findViewById(R.id.chatTitle)).setText(partner.name);
        input = findViewById(R.id.chatInput);
        messageList = findViewById(R.id.chatList);
        adapter = new MessageAdapter();
        adapter.currentUser = me;
        adapter.partner = partner;
        adapter.messages = new ArrayList();
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);

        // Ordering by compareTo makes both users build the same id; e.g. ids "b" and "a" give "ab"
        // whichever of the two opens the chat.
        String roomId = me.getId().compareTo(partner.id) < 0 ? me.getId() + partner.id : partner.id + me.getId();
        room = new ChatRoomLoader().databaseRef.child(roomId);
        // Every snapshot replaces the whole message list, not only the newest messages.
        room.addValueEventListener(snapshot -> onChatRoomDetailsReceived(ChatRoomsCallback.toChatRoom(snapshot)));
        findViewById(R.id.sendButton).setOnClickListener(v -> send());
        // Home switches to the messages tab
        EventBus.getDefault().post(new AddChat(2));
    }

    private void send() {
        String text = input.getText().toString().trim();
        // Blank or whitespace-only text sends nothing.
        if (text.isEmpty()) {
            return;
        }
        // The message goes under a new child of the room, and the room listener then brings it
        // back into the list.
        room.push().setValue(new Message(me.getId(), text));
        input.setText("");
        EventBus.getDefault().post(new EventChat());
    }

    @Override
    public void onChatRoomDetailsReceived(ChatRoom chatRoom) {
        // The adapter takes the room's list itself in place of the old one.
        adapter.messages = chatRoom.getMessages();
        adapter.notifyDataSetChanged();
        messageList.scrollToPosition(chatRoom.getMessages().size() - 1);
    }

    @Override
    public void onError(String errorMessage) {
        Log.e("ChatActivity", "onError: " + errorMessage);
    }
}
