/*
 * Shows a chat room's id from the intent extra and how many messages the local conversation holds
 * for it. The conversation is read once when the page is created, so the count doesn't change
 * while the page stays open.
 */
package com.mivavex.chat.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.mivavex.chat.R;

/**
 * A chat room's details (extra "roomId"): its id and how many messages this device holds of it.
 */
public class ChatRoomDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_chatroom_details);
        String roomId = getIntent().getStringExtra("roomId");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.em_chatroom_details);
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_room_id)).setText(roomId);
        // The true flag lets the call create the conversation when this device holds none for the
        // room.
        EMConversation room = EMClient.getInstance().chatManager()
                .getConversation(roomId, EMConversation.EMConversationType.ChatRoom, true);
        ((TextView) findViewById(R.id.tv_message_count)).setText(String.valueOf(room.getAllMessages().size()));
    }
}
