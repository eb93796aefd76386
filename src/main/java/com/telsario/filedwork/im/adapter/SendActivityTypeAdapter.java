package com.telsario.filedwork.im.adapter;

import android.content.Context;

import com.telsario.filedwork.share.view.ShareActivityTypeAdapter;

/**
 * The activities or topics to send to a group: the share list in its "send to group" form.
 */
public class SendActivityTypeAdapter extends ShareActivityTypeAdapter {

    public SendActivityTypeAdapter(Context context) {
        super(context, 0);
    }
}
