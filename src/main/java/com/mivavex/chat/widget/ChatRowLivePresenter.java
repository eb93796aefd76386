package com.mivavex.chat.widget;

/**
 * An invitation to a live broadcast, in the kit's row; like a conference, it can't be joined
 * here.
 */
public class ChatRowLivePresenter extends ChatRowConferenceInvitePresenter {
}
