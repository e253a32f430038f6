/*
 * Displays another user's profile from the "user" extra and offers two actions. Chat posts
 * ClickChat, copies the profile into a ChatUser with the resolved avatar resource as imageHead,
 * and opens ChatActivity with it as "chat". Like posts ClickLikes and closes the screen.
 */
package com.welbevan.afsdk.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.welbevan.afsdk.R;
import com.welbevan.afsdk.base.ChatUser;
import com.welbevan.afsdk.base.ClickChat;
import com.welbevan.afsdk.base.ClickLikes;
import com.welbevan.afsdk.base.User;

import org.greenrobot.eventbus.EventBus;

import strings.Concat;

/**
 * A user's details ("user"): avatar, name, age, about; chat opens ChatActivity and switches home to
 * messages, like switches home to make friends.
 */
public class UserinfoActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userinfo);
        User user = (User) getIntent().getSerializableExtra("user");
        // The avatar is looked up by name from imagurl. imageId is 0 when no matching mipmap
        // exists, and that 0 is also passed on as imageHead.
        int imageId = getResources().getIdentifier(Concat.join(user.getImagurl(), "img"), "mipmap", getPackageName());
        Glide.with(this).load(imageId).into((ImageView) findViewById(R.id.infoAvatar));
        ((TextView) findViewById(R.id.infoName)).setText(user.getUsername());
        ((TextView) findViewById(R.id.infoAge)).setText(user.getAge() + " years old");
        ((TextView) findViewById(R.id.infoAbout)).setText(user.getAboutme());

        findViewById(R.id.chatButton).setOnClickListener(v -> {
            // The event goes out before ChatActivity starts, and ChatActivity then posts
            // AddChat(2) once it is created.
            EventBus.getDefault().post(new ClickChat());
            // Made as UserOrChatClickListener makes it for a contact row
            ChatUser chatUser = new ChatUser();
            chatUser.id = user.getId();
            chatUser.about = user.getAboutme();
            chatUser.imageHead = imageId;
            chatUser.name = user.getUsername();
            chatUser.age = user.getAge();
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("chat", chatUser);
            startActivity(intent);
        });
        findViewById(R.id.likeButton).setOnClickListener(v -> {
            // finish runs after the event is posted and returns to the screen underneath.
            EventBus.getDefault().post(new ClickLikes());
            finish();
        });
    }
}
