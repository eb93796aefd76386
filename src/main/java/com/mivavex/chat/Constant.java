package com.mivavex.chat;

import com.hyphenate.easeui.EaseConstant;

/**
 * The chat module's constants: the kit's chat types (inherited), the host apps, the kinds of
 * custom messages, and the actions by which the chat page opens the host app's own pages. An
 * action is used with the host app's name appended ("action.BUSINESS"), so that each app declares
 * its own page for it.
 */
public class Constant extends EaseConstant {
    /** Attribute that marks a message sent in a chat with a robot. */
    public static final String MESSAGE_ATTR_ROBOT_MSG = "em_robot_message";

    public static final String INTENT_ACTION_GROUPINFO = "com.mivavex.chat.action.GROUPINFO";
    public static final String INTENT_ACTION_ATGROUPMEMBERS = "com.mivavex.chat.action.ATGROUPMEMBERS";
    public static final String INTENT_ACTION_PROMOTION = "com.mivavex.chat.action.PROMOTION";
    public static final String INTENT_ACTION_VIN = "com.mivavex.chat.action.VIN";
    public static final String INTENT_ACTION_VIN_IDENTIFY = "com.mivavex.chat.action.VIN_IDENTIFY";
    public static final String INTENT_ACTION_BORADCUSTOMER = "com.mivavex.chat.action.BORADCUSTOMER";
    public static final String INTENT_ACTION_LOCATION = "com.mivavex.chat.action.LOCATION";
    public static final String INTENT_ACTION_LOCATION_VIEW = "com.mivavex.chat.action.LOCATION_VIEW";

    /** The host apps of the chat module. */
    public enum APPTYPE {
        BUSINESS
    }

    /** Kinds of custom messages, by the event of their body. */
    public enum CustomerType {
        VIN, PROMOTION, TOPIC, QUOTATION, QUESTION, ORDER, OTHER
    }
}
