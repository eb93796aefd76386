// Stand-in for the EaseUI kit's constants: chat types, the chat page's arguments and the keys of
// local event messages.
package com.hyphenate.easeui;

public class EaseConstant {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;

    public static final String EXTRA_CHAT_TYPE = "chatType";
    public static final String EXTRA_USER_ID = "userId";

    /** Event of the custom body of a message that stays on this device. */
    public static final String MESSAGE_LOCAL_EVENT = "local_event";
    /** Parameter of a local event message that names its kind. */
    public static final String MESSAGE_TYPE_KEY = "msgType";

    /** Which app hosts the kit, set by the app: 0 and 1 track message clicks under different events. */
    public static int appType;
}
