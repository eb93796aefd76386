// Stand-in for the EaseUI kit's chat row: one message in the chat list. The subclass inflates its
// layout (onInflateView) and finds and fills its own views; this class shows what every row has when
// its layout holds them: time (id timestamp), avatar (iv_userhead), sender name (tv_userid), bubble
// (bubble), sending spinner (progress_bar) and failure mark (msg_status), and passes the clicks on.
// The layout is inflated when the row is first set up, after the subclass is constructed.
package com.hyphenate.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public abstract class EaseChatRow extends LinearLayout {
    /** Messages further apart than this get a time above them. */
    private static final long TIME_GAP = 5 * 60 * 1000;

    protected final LayoutInflater inflater;
    protected final Activity activity;
    protected final BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;
    private boolean inflated;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        setOrientation(VERTICAL);
        this.inflater = LayoutInflater.from(context);
        this.activity = activityOf(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    /** Shows the message's sending status. */
    protected abstract void onViewUpdate(EMMessage msg);

    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener listener,
                          EaseChatRowPresenter presenter) {
        this.message = message;
        this.position = position;
        this.itemClickListener = listener;
        if (!inflated) {
            inflated = true;
            onInflateView();
            timeStampView = findViewById(R.id.timestamp);
            userAvatarView = findViewById(R.id.iv_userhead);
            usernickView = findViewById(R.id.tv_userid);
            bubbleLayout = findViewById(R.id.bubble);
            progressBar = findViewById(R.id.progress_bar);
            statusView = findViewById(R.id.msg_status);
            onFindViewById();
        }
        setUpBaseView(presenter);
        onSetUpView();
        onViewUpdate(message);
    }

    private void setUpBaseView(EaseChatRowPresenter presenter) {
        if (timeStampView != null) {
            EMMessage previous = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
            boolean show = previous == null || message.getMsgTime() - previous.getMsgTime() > TIME_GAP;
            timeStampView.setVisibility(show ? VISIBLE : GONE);
            timeStampView.setText(DateUtils.formatDateTime(getContext(), message.getMsgTime(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        }
        if (usernickView != null) {
            usernickView.setVisibility(message.direct() == EMMessage.Direct.RECEIVE ? VISIBLE : GONE);
            usernickView.setText(message.getStringAttribute("name", message.getFrom()));
        }
        if (userAvatarView != null) {
            EaseImageUtils.loadImage(getContext(), message.getStringAttribute("face", ""), userAvatarView,
                    R.drawable.ease_default_avatar);
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            });
            userAvatarView.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarLongClick(message);
                }
                return true;
            });
        }
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> {
                if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                    presenter.onBubbleClick(message);
                }
            });
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            });
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
