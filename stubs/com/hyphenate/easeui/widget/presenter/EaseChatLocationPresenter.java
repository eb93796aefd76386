// Stand-in for the EaseUI kit's location row presenter: a click on the bubble shows the place in a
// map app.
package com.hyphenate.easeui.widget.presenter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;

public class EaseChatLocationPresenter extends EaseChatRowPresenter {
    @Override
    public void onBubbleClick(EMMessage message) {
        EMLocationMessageBody body = (EMLocationMessageBody) message.getBody();
        Uri place = Uri.parse("geo:" + body.getLatitude() + "," + body.getLongitude() + "?q="
                + Uri.encode(body.getAddress()));
        try {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, place));
        } catch (ActivityNotFoundException e) {
            // No map app on this device.
        }
    }
}
