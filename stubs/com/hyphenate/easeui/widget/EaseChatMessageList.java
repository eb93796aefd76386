// Stand-in for the EaseUI kit's chat message list: the messages of one conversation, oldest first,
// each in the row its presenter makes (the app's custom rows first, else the kit's). Refreshing
// re-reads the conversation, on the main thread.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.MessageClick;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatLocationPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.util.Collections;
import java.util.List;

/**
 * This stub is itself the ListView, with no pull to load older messages; the EaseUI kit's
 * EaseChatMessageList is a RelativeLayout that wraps its list in a pull-to-refresh layout.
 */
public class EaseChatMessageList extends ListView {
    public interface MessageListItemClickListener {
        /** True when the click was handled and the row's presenter shouldn't handle it. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(EMMessage message);

        void onMessageClick(EMMessage message, MessageClick messageClick);
    }

    /** The kit's row types: one per message type and direction; custom types come after them. */
    private static final int KIT_TYPES = EMMessage.Type.values().length * 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MessageAdapter adapter = new MessageAdapter();
    private EMConversation conversation;
    private EaseCustomChatRowProvider provider;
    private MessageListItemClickListener listener;
    private List<EMMessage> messages = Collections.emptyList();

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EMConversation conversation, EaseCustomChatRowProvider provider, MessageListItemClickListener listener) {
        this.conversation = conversation;
        this.provider = provider;
        this.listener = listener;
        setAdapter(adapter);
        refreshSelectLast(false);
    }

    public void refresh() {
        onMainThread(() -> {
            messages = conversation.getAllMessages();
            adapter.notifyDataSetChanged();
        });
    }

    /** Refreshes and shows the newest message, scrolling to it when smooth. */
    public void refreshSelectLast(boolean smooth) {
        refresh();
        onMainThread(() -> {
            if (smooth) {
                smoothScrollToPosition(messages.size() - 1);
            } else {
                setSelection(messages.size() - 1);
            }
        });
    }

    /** Handles a click on the message's bubble as its row would. */
    public void clickBubble(EMMessage message) {
        if (listener == null || !listener.onBubbleClick(message)) {
            EaseChatRowPresenter presenter = adapter.presenterOf(message, -1);
            presenter.createChatRow(getContext(), message, -1, adapter);
            presenter.onBubbleClick(message);
        }
    }

    private void onMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return KIT_TYPES + (provider == null ? 0 : provider.getCustomChatRowTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            int custom = provider == null ? 0 : provider.getCustomChatRowType(message);
            if (custom <= 0) {
                return message.getType().ordinal() * 2 + message.direct().ordinal();
            }
            // A custom type past the count the provider gave isn't recycled.
            return KIT_TYPES + custom - 1 < getViewTypeCount() ? KIT_TYPES + custom - 1 : ITEM_VIEW_TYPE_IGNORE;
        }

        EaseChatRowPresenter presenterOf(EMMessage message, int position) {
            EaseChatRowPresenter presenter = provider == null ? null : provider.getCustomChatRow(message, position, this);
            if (presenter != null) {
                return presenter;
            }
            return message.getType() == EMMessage.Type.LOCATION ? new EaseChatLocationPresenter() : new EaseChatRowPresenter();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRowPresenter presenter;
            if (convertView == null) {
                presenter = presenterOf(message, position);
                convertView = presenter.createChatRow(getContext(), message, position, this);
                convertView.setTag(presenter);
            } else {
                presenter = (EaseChatRowPresenter) convertView.getTag();
            }
            presenter.setup(message, position, listener);
            return convertView;
        }
    }
}
