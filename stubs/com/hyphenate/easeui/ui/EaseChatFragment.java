// Stand-in for the EaseUI kit's chat fragment: the chat with one user, group or chat room over the
// chat SDK (stand-in): title bar, message list and input menu; it sends texts (with their "@"
// mentions), images, videos, files, and tells its helper (the app's chat page) what happens.
// Arguments: chatType (1 single, 2 group, 3 chat room), userId (whom to chat with), userName, shopId,
// kzCustomerId, toFace, toName, toRoleType, groupFace, groupIdentity.
package com.hyphenate.easeui.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageListener;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.model.MessageClick;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.mention.MentionSpan;
import com.hyphenate.util.PathUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class EaseChatFragment extends Fragment implements EMMessageListener {
    /** What the chat page (the app) decides or is told. */
    public interface EaseChatFragmentHelper {
        /** Sets the extension attributes of a message about to be sent. */
        void onSetMessageAttributes(EMMessage message);

        /** The title bar's details button was clicked. */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        void onAvatarLongClick(EMMessage message);

        /** True when the click was handled and the row shouldn't handle it. */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** True when the item's click was handled. */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** The app's own message rows, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        /** A click on a part of a row with a meaning of its own. */
        void onMessageClick(EMMessage message, MessageClick messageClick);

        void onMessageInProgress(EMMessage message);

        void onMessageSendSuccess(EMMessage message);

        /** A group text typed as "@robot question" without picking the robot: sendText is the question. */
        void getRobotIdSend(String sendText);

        /** A group text mentioning the group's robot (mRobotId) was sent. */
        void onSendAtKangkangRobot(String groupId, String fromId, String questionText, String messageId);
    }

    private static final long TYPING_INTERVAL = 5000;

    protected int chatType;
    protected String toChatUsername;
    protected String toChatUseRealName;
    protected String mShopId;
    protected String mKzCustomerId;
    protected String mToRoleType;
    protected String mToFace;
    protected String mToName;
    protected String mGroupFace;
    protected String mGroupIdentity;
    /** The group robot's user id, once known; mentioning it asks the robot. */
    protected String mRobotId;
    protected String mRobotName;
    /** Token of the speech recognition service, when there is one. */
    protected String aliVoiceToken;

    protected View rlRoot;
    protected EaseTitleBar titleBar;
    protected EaseChatMessageList messageList;
    protected EaseChatInputMenu inputMenu;
    protected EMConversation conversation;
    protected boolean isMessageListInited;
    protected EaseChatFragmentHelper chatFragmentHelper;
    /** The message last long-pressed, which the context menu acts on. */
    protected EMMessage contextMenuMessage;
    protected ClipboardManager clipboard;
    private long lastTypingTime;

    protected EMCallBack messageStatusCallback = new EMCallBack() {
        @Override
        public void onSuccess() {
            refreshList();
        }

        @Override
        public void onError(int code, String error) {
            refreshList();
        }

        @Override
        public void onProgress(int progress, String status) {
            refreshList();
        }
    };

    protected EaseChatInputMenu.ExtendMenuItemClickListener extendMenuItemClickListener = (itemId, view) -> {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onExtendMenuItemClick(itemId, view);
        }
    };

    private final EaseChatMessageList.MessageListItemClickListener itemClickListener =
            new EaseChatMessageList.MessageListItemClickListener() {
                @Override
                public boolean onBubbleClick(EMMessage message) {
                    return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
                }

                @Override
                public void onBubbleLongClick(EMMessage message) {
                    contextMenuMessage = message;
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onMessageBubbleLongClick(message);
                    }
                }

                @Override
                public void onUserAvatarClick(String username) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onAvatarClick(username);
                    }
                }

                @Override
                public void onUserAvatarLongClick(EMMessage message) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onAvatarLongClick(message);
                    }
                }

                @Override
                public void onMessageClick(EMMessage message, MessageClick messageClick) {
                    if (chatFragmentHelper != null) {
                        chatFragmentHelper.onMessageClick(message, messageClick);
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
        toChatUseRealName = args.getString("userName", toChatUsername);
        mShopId = args.getString("shopId", "");
        mKzCustomerId = args.getString("kzCustomerId", "");
        mToFace = args.getString("toFace", "");
        mToName = args.getString("toName", "");
        mToRoleType = args.get("toRoleType") == null ? "" : String.valueOf(args.get("toRoleType"));
        mGroupFace = args.getString("groupFace", "");
        mGroupIdentity = args.getString("groupIdentity", "");
        mRobotName = getString(R.string.ease_robot_name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState, false);
    }

    /**
     * roaming: whether to fetch older messages from the server. There is no server here, so the
     * conversation's local messages show either way.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean roaming) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        rlRoot = getView();
        titleBar = rlRoot.findViewById(R.id.ease_title_bar);
        messageList = rlRoot.findViewById(R.id.ease_message_list);
        inputMenu = rlRoot.findViewById(R.id.ease_input_menu);
        setUpView();
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    protected void setUpView() {
        titleBar.setTitle(toChatUseRealName);
        titleBar.setLeftLayoutClickListener(v -> onBackPressed());
        titleBar.setRightLayoutClickListener(v -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        });
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, conversationType(), true);
        conversation.markAllMessagesAsRead();
        messageList.init(conversation, chatFragmentHelper == null ? null : chatFragmentHelper.onSetCustomChatRowProvider(),
                itemClickListener);
        isMessageListInited = true;
        EMClient.getInstance().chatManager().addMessageListener(this);
        registerExtendMenuItem();
        inputMenu.getPrimaryMenu().getSendButton().setOnClickListener(v -> sendTextMessage());
        if (turnOnTyping() && chatType == EaseConstant.CHATTYPE_SINGLE) {
            inputMenu.getPrimaryMenu().getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    sendTypingNotice();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /** Whether the other user is told (at most every 5 seconds) that this one is typing. */
    protected boolean turnOnTyping() {
        return false;
    }

    private void sendTypingNotice() {
        long now = System.currentTimeMillis();
        if (now - lastTypingTime > TYPING_INTERVAL) {
            lastTypingTime = now;
            EMMessage notice = EMMessage.createSendMessage(EMMessage.Type.CMD);
            notice.addBody(new EMCmdMessageBody("TypingBegin"));
            notice.setTo(toChatUsername);
            EMClient.getInstance().chatManager().sendMessage(notice);
        }
    }

    /** Registers the extend menu's items: the kit has none of its own, the chat page adds them. */
    protected void registerExtendMenuItem() {
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDestroy();
    }

    /** Closes the extend menu if it is open, else the page. */
    public void onBackPressed() {
        if (inputMenu == null || inputMenu.onBackPressed()) {
            getActivity().finish();
        }
    }

    /** The name this user's messages carry. */
    protected String getUserName() {
        return EMClient.getInstance().getCurrentUser();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        // Command messages show nothing in the chat itself.
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        if (chatFragmentHelper == null || message.getType() == EMMessage.Type.CMD
                || !TextUtils.equals(toChatUsername, message.getTo())) {
            return;
        }
        if (change == EMMessage.Status.INPROGRESS) {
            chatFragmentHelper.onMessageInProgress(message);
        } else if (change == EMMessage.Status.SUCCESS) {
            chatFragmentHelper.onMessageSendSuccess(message);
        }
    }

    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        message.setChatType(chatType == EaseConstant.CHATTYPE_GROUP ? EMMessage.ChatType.GroupChat
                : chatType == EaseConstant.CHATTYPE_CHATROOM ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat);
        message.setAttribute("name", getUserName());
        message.setMessageStatusCallback(messageStatusCallback);
        EMClient.getInstance().chatManager().sendMessage(message);
        if (isMessageListInited) {
            messageList.refreshSelectLast(true);
        }
    }

    /**
     * Sends the typed text. Each mention is sent as "${uid}" with the "mention" attribute
     * {"uid":{"name":..}}; a group text mentioning the robot also goes to the helper as a question.
     */
    private void sendTextMessage() {
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        Editable input = editText.getText();
        String plain = input.toString();
        if (TextUtils.isEmpty(plain.trim())) {
            return;
        }
        MentionSpan[] spans = input.getSpans(0, input.length(), MentionSpan.class);
        Arrays.sort(spans, (a, b) -> input.getSpanStart(a) - input.getSpanStart(b));
        String atRobot = "@" + mRobotName;
        if (chatType == EaseConstant.CHATTYPE_GROUP && spans.length == 0 && plain.startsWith(atRobot)
                && chatFragmentHelper != null) {
            editText.setText("");
            chatFragmentHelper.getRobotIdSend(plain.substring(atRobot.length()).trim());
            return;
        }
        StringBuilder text = new StringBuilder();
        JSONObject mention = new JSONObject();
        boolean asksRobot = false;
        int start = 0;
        try {
            for (MentionSpan span : spans) {
                text.append(plain, start, input.getSpanStart(span)).append("${").append(span.getUid()).append('}');
                mention.put(span.getUid(), new JSONObject().put("name", span.getName()));
                asksRobot |= span.getUid().equals(mRobotId);
                start = input.getSpanEnd(span);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        text.append(plain.substring(start));
        editText.setText("");
        EMMessage message = EMMessage.createTxtSendMessage(text.toString(), toChatUsername);
        if (spans.length > 0) {
            message.setAttribute("mention", mention);
        }
        sendMessage(message);
        if (asksRobot && chatType == EaseConstant.CHATTYPE_GROUP && chatFragmentHelper != null) {
            chatFragmentHelper.onSendAtKangkangRobot(toChatUsername, EMClient.getInstance().getCurrentUser(), plain,
                    message.getMsgId());
        }
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    /** Sends a picked file; a content address is first copied into the chat's file folder. */
    protected void sendFileByUri(Uri uri) {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : copyToFileFolder(uri);
        if (path == null || !new File(path).exists()) {
            Toast.makeText(getActivity(), R.string.ease_file_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        sendMessage(EMMessage.createFileSendMessage(path, toChatUsername));
    }

    private String copyToFileFolder(Uri uri) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        File file = new File(PathUtil.getInstance().getFilePath(), new File(String.valueOf(name)).getName());
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    /** "@name" (or just the name) marked as a mention of uid. */
    protected SpannableString mentionSpannable(String uid, String name, boolean withAtSymbol) {
        SpannableString mention = new SpannableString(withAtSymbol ? "@" + name : name);
        mention.setSpan(new MentionSpan(uid, name, getResources().getColor(R.color.ease_mention)), 0, mention.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return mention;
    }

    protected void inputAtUsername(String uid, String name) {
        inputAtUsername(uid, name, true);
    }

    /**
     * Puts a mention of uid at the cursor, followed by a space. Without autoAddAtSymbol the "@" just
     * typed before the cursor becomes the mention's. The span is set after the text goes in, so
     * that text watchers see plain typing.
     */
    protected void inputAtUsername(String uid, String name, boolean autoAddAtSymbol) {
        EditText editText = inputMenu.getPrimaryMenu().getEditText();
        Editable text = editText.getText();
        int at = Math.max(editText.getSelectionStart(), 0);
        boolean typedAt = !autoAddAtSymbol && at > 0 && text.charAt(at - 1) == '@';
        String inserted = (typedAt ? "" : "@") + name + " ";
        text.insert(at, inserted);
        text.setSpan(new MentionSpan(uid, name, getResources().getColor(R.color.ease_mention)), typedAt ? at - 1 : at,
                at + inserted.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /** The context menu's "view": as a click on the long-pressed message's bubble. */
    protected void itemViewBubbleClick() {
        messageList.clickBubble(contextMenuMessage);
    }

    /**
     * The context menu's speech items for a voice message (0: read a VIN from it, 8: turn it into
     * text). They need the speech service, which this stand-in doesn't have: the user is told so.
     */
    protected void itemVoiceExtendClick(int type) {
        Toast.makeText(getActivity(), R.string.ease_voice_recognition_unavailable, Toast.LENGTH_SHORT).show();
    }

    private EMConversation.EMConversationType conversationType() {
        return chatType == EaseConstant.CHATTYPE_GROUP ? EMConversation.EMConversationType.GroupChat
                : chatType == EaseConstant.CHATTYPE_CHATROOM ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
    }

    private void refreshList() {
        if (isMessageListInited) {
            messageList.refresh();
        }
    }
}
