package com.mivavex.chat.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.BaseAdapter;

import androidx.core.content.FileProvider;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

import java.io.File;

/**
 * Video messages: the thumbnail row; a click plays the video in a player app (a video on the device
 * through the app's FileProvider).
 */
public class ChatChatVideoPresenter extends EaseChatRowPresenter {

    @Override
    protected EaseChatRow onCreateChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        // The row is ChatRowPicture, which for a video body shows the local thumbnail and the
        // length instead of the VIN label.
        return new ChatRowPicture(context, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        EMVideoMessageBody body = (EMVideoMessageBody) message.getBody();
        // An existing local file is shared through FileProvider with the package name as its
        // authority, so a provider with that authority must be declared; once the file is gone,
        // the remote URL is opened directly.
        Uri video = new File(body.getLocalUrl()).exists()
                ? FileProvider.getUriForFile(getContext(), getContext().getPackageName(), new File(body.getLocalUrl()))
                : Uri.parse(body.getRemoteUrl());
        try {
            // The read-grant flag lets the player open the content URI that FileProvider returns.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(video, "video/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (ActivityNotFoundException e) {
            // No player on this device.
        }
    }
}
