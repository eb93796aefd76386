package com.mivavex.chat.widget;

import android.widget.Toast;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.mivavex.chat.R;

/**
 * An invitation to a conference call, in the kit's row. Joining needs the conference service,
 * which this app doesn't have: a click tells the user so.
 */
public class ChatRowConferenceInvitePresenter extends EaseChatRowPresenter {

    @Override
    public void onBubbleClick(EMMessage message) {
        Toast.makeText(getContext(), R.string.em_conference_unavailable, Toast.LENGTH_SHORT).show();
    }
}
