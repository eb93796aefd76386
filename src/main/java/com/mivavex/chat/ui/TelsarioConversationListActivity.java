/*
 * Shows the device's conversations that have a last message, newest first, as two-line rows of
 * display name and message digest. A tapped row opens the chat page with the chat type and
 * conversation id. The list is rebuilt on every resume, so it picks up messages that arrived while
 * another page was on top. The click handler, set once in onCreate, reads the same field that the
 * rebuild fills.
 */
package com.mivavex.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.mivavex.chat.Constant;
import com.mivavex.chat.R;
import com.mivavex.chat.utils.ChatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's conversations (route /nczim/Home), those with messages, the newest first:
 * whom each is with and its last message. A tapped row opens its chat.
 */
public class TelsarioConversationListActivity extends BaseActivity {

    /**
     * Kept in the same order as the rows, so a row position indexes straight into it; onResume
     * rebuilds it in place.
     */
    private final List<EMConversation> mConversations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_forward_message);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.em_conversations);
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        ListView list = findViewById(R.id.list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            EMConversation conversation = mConversations.get(position);
            // Group and chat-room conversations map to their own chat types; any other type opens
            // as a single chat.
            int chatType = conversation.getType() == EMConversation.EMConversationType.GroupChat ? Constant.CHATTYPE_GROUP
                    : conversation.getType() == EMConversation.EMConversationType.ChatRoom ? Constant.CHATTYPE_CHATROOM
                    : Constant.CHATTYPE_SINGLE;
            startActivity(new Intent(this, ChatActivity.class).putExtra("chatType", chatType)
                    .putExtra("userId", conversation.conversationId()));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mConversations.clear();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (conversation.getLastMessage() != null) {
                mConversations.add(conversation);
            }
        }
        // Comparing b before a sorts by time, newest first; for example, last messages at 300 and
        // 100 put the 300 one first. Conversations without a last message were dropped above, so
        // getLastMessage is never null here.
        mConversations.sort((a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        List<Map<String, String>> rows = new ArrayList<>();
        for (EMConversation conversation : mConversations) {
            Map<String, String> row = new HashMap<>();
            row.put("name", ChatUtil.getConversationExtValueByKey(conversation, "toName", conversation.conversationId()));
            row.put("message", EaseCommonUtils.getMessageDigest(conversation.getLastMessage(), this));
            rows.add(row);
        }
        ((ListView) findViewById(R.id.list)).setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "message"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
