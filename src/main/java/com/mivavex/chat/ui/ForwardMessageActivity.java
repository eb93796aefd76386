/*
 * Lists every conversation on this device by its stored display name. On a tap it sends the picked
 * chat a new message built from the original's type and body, addressed by conversation id, with
 * the chat type matched to the conversation's type. ids and names are filled in the same order, so
 * a row's position picks its id.
 */
package com.mivavex.chat.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.mivavex.chat.R;
import com.mivavex.chat.utils.ChatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Forwards a message (extra "forward_msg_id") to one of this device's chats, picked from the
 * list: the chat gets a new message with the same content.
 */
public class ForwardMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_forward_message);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.em_menu_forward);
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        // Looked up once by id; if no message is found, any tap just closes the page without
        // sending.
        EMMessage original = EMClient.getInstance().chatManager().getMessage(getIntent().getStringExtra("forward_msg_id"));
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<String> ids = new ArrayList<>(conversations.keySet());
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            EMConversation conversation = conversations.get(id);
            // Uses the conversation's stored "toName" extension value, or the id itself when that
            // value is missing or empty.
            names.add(ChatUtil.getConversationExtValueByKey(conversation, "toName", id));
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (original == null) {
                finish();
                return;
            }
            String to = ids.get(position);
            EMMessage forward = EMMessage.createSendMessage(original.getType());
            forward.addBody(original.getBody());
            forward.setTo(to);
            // Group chats and chat rooms keep their kind; any other conversation type is sent as a
            // one-to-one chat.
            EMConversation.EMConversationType type = conversations.get(to).getType();
            forward.setChatType(type == EMConversation.EMConversationType.GroupChat ? EMMessage.ChatType.GroupChat
                    : type == EMConversation.EMConversationType.ChatRoom ? EMMessage.ChatType.ChatRoom
                    : EMMessage.ChatType.Chat);
            EMClient.getInstance().chatManager().sendMessage(forward);
            // The toast and the close come right after sendMessage is called, without waiting for
            // any send callback.
            Toast.makeText(this, R.string.em_forwarded, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
