/*
 * Receives a loaded ChatRoom, or a message describing why loading failed.
 */
package app.chat.data;

import com.welbevan.afsdk.base.ChatRoom;

public interface ChatRoomCallback {
    void onChatRoomDetailsReceived(ChatRoom chatRoom);

    void onError(String errorMessage);
}
