package callbacks;

import app.chat.data.ChatRoomLoader;

import com.welbevan.afsdk.base.ChatRoom;
import com.welbevan.afsdk.base.Message;

import database.DataSnapshot;
import database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

// The chat rooms (the children of the database root) as ChatRooms to the loader's fragment.
public final class ChatRoomsCallback implements ValueEventListener {
    public final ChatRoomLoader loader;
    public final int kind;

    public ChatRoomsCallback(ChatRoomLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        List<ChatRoom> rooms = new ArrayList<>();
        for (DataSnapshot room : snapshot.getChildren()) {
            rooms.add(toChatRoom(room));
        }
        loader.fragment.onChatRoomsChanged(rooms);
    }

    // A room: its key is the room id, its children the messages in key order.
    public static ChatRoom toChatRoom(DataSnapshot room) {
        List<Message> messages = new ArrayList<>();
        for (DataSnapshot message : room.getChildren()) {
            messages.add(message.getValue(Message.class));
        }
        return new ChatRoom(room.getKey(), messages);
    }
}
