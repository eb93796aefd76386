/*
 * Builds the row for both image and video messages. The layout is inflated, its views are looked
 * up, and then onSetUpView fills them from the message body while onViewUpdate shows the send
 * status. The branch depends only on whether the body is a video body; any other body is handled
 * as an image body.
 */
package com.mivavex.chat.widget;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.model.MessageClick;
import com.hyphenate.easeui.model.MessageClickType;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.mivavex.chat.R;

/**
 * The row of an image or video message: the picture (a video's thumbnail, with its length). An
 * image also offers reading a VIN from it.
 */
public class ChatRowPicture extends EaseChatRow {
    private ImageView imageView;
    private TextView infoView;
    private TextView vinView;

    public ChatRowPicture(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.em_row_picture, this);
    }

    @Override
    protected void onFindViewById() {
        imageView = findViewById(R.id.image);
        infoView = findViewById(R.id.tv_info);
        vinView = findViewById(R.id.tv_image_vin);
    }

    @Override
    protected void onSetUpView() {
        // Sent messages get a right-to-left body, so their contents are mirrored against received
        // ones.
        findViewById(R.id.ease_row_body).setLayoutDirection(message.direct() == EMMessage.Direct.SEND
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        if (message.getBody() instanceof EMVideoMessageBody) {
            EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
            EaseImageUtils.loadImage(getContext(), body.getLocalThumb(), imageView, R.drawable.em_chat_row_promotion_default);
            // The duration is divided by 1000 and any remainder is dropped, so 15500 shows as 15".
            infoView.setText(body.getDuration() / 1000 + "\"");
            infoView.setVisibility(VISIBLE);
            vinView.setVisibility(GONE);
        } else {
            EMImageMessageBody body = (EMImageMessageBody) message.getBody();
            EaseImageUtils.loadImage(getContext(), body.getLocalUrl(), imageView, R.drawable.em_chat_row_promotion_default);
            infoView.setVisibility(GONE);
            vinView.setVisibility(VISIBLE);
            // The VIN label reports its own IMAGE_VIN click to the row's listener, and only if one
            // is set; it stays separate from the bubble click that the presenter handles.
            vinView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onMessageClick(message, new MessageClick(MessageClickType.IMAGE_VIN));
                }
            });
        }
    }

    @Override
    protected void onViewUpdate(EMMessage msg) {
        // Only INPROGRESS shows the spinner and only FAIL shows the status icon; any other status
        // hides both.
        progressBar.setVisibility(msg.status() == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        statusView.setVisibility(msg.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
    }
}
