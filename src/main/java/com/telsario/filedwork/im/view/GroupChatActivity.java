package com.telsario.filedwork.im.view;

import com.mivavex.chat.ui.ChatActivity;

/**
 * This app's chat page (the chat module's page, extras as there: chatType, userId, kzCustomerId...).
 * The app signs in to the chat as it signs in (the login or the splash's automatic sign-in), and its
 * start hands the chat module the logged-in user.
 */
public class GroupChatActivity extends ChatActivity {
}
