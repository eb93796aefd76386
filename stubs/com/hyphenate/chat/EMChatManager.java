// Stand-in for the Hyphenate chat SDK's chat manager: this device's conversations and messages, kept
// in memory for each user, as the SDK keeps them on the device (a user signed in again finds his own).
// Sending stores the message in its conversation at once (there is no server), calls the message's
// callback and the registered listeners.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /** How long after sending a message may still be recalled. */
    private static final long RECALL_TIME_LIMIT = 2 * 60 * 1000;

    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> conversationsOfUser = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        EMConversation conversation = conversations().get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations().put(id, conversation);
            if (type == EMConversation.EMConversationType.GroupChat) {
                client.groupManager().join(id);
            }
        }
        return conversation;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(EMMessage message) {
        if (client.getCurrentUser() == null) {
            changeStatus(message, EMMessage.Status.FAIL);
            if (message.callback != null) {
                message.callback.onError(EMCallBack.USER_NOT_LOGIN, "User is not logged in");
            }
            return;
        }
        changeStatus(message, EMMessage.Status.INPROGRESS);
        // Command messages are delivered, not kept in a conversation.
        if (message.getType() != EMMessage.Type.CMD) {
            conversationOf(message).appendMessage(message);
        }
        if (message.getBody() instanceof EMFileMessageBody) {
            // No server to upload to: the file stays where it is and its address is its own.
            EMFileMessageBody body = (EMFileMessageBody) message.getBody();
            body.remoteUrl = "file://" + body.getLocalUrl();
        }
        changeStatus(message, EMMessage.Status.SUCCESS);
        if (message.callback != null) {
            message.callback.onSuccess();
        }
    }

    /** Keeps a message (e.g. a local notice) in its conversation, in time order, without sending it. */
    public void saveMessage(EMMessage message) {
        conversationOf(message).insertMessage(message);
    }

    /** Takes back a message this device sent, within two minutes of sending it. */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (message.direct() != EMMessage.Direct.SEND || message.status() != EMMessage.Status.SUCCESS) {
            throw new HyphenateException("Only messages sent successfully can be recalled");
        }
        if (System.currentTimeMillis() - message.getMsgTime() > RECALL_TIME_LIMIT) {
            throw new HyphenateException("Send recall for message over the time limit");
        }
        conversationOf(message).removeMessage(message.getMsgId());
    }

    /** Unread messages over all conversations. */
    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** The signed-in user's conversations by the id of the user, group or room they are with. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations());
    }

    /** The stored message with this id, or null. */
    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations().values()) {
            EMMessage message = conversation.getMessage(msgId);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    private Map<String, EMConversation> conversations() {
        return conversationsOfUser.computeIfAbsent(client.getCurrentUser(), user -> new LinkedHashMap<>());
    }

    private EMConversation conversationOf(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat
                : message.getChatType() == EMMessage.ChatType.ChatRoom
                ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
        return getConversation(message.conversationId(), type, true);
    }

    private void changeStatus(EMMessage message, EMMessage.Status status) {
        message.setStatus(status);
        for (EMMessageListener listener : listeners) {
            listener.onMessageChanged(message, status);
        }
    }
}
