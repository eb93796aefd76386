package com.mivavex.chat.config;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.hyphenate.easeui.EaseConstant;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * How the chat looks and behaves in this host app: the extend menu items of group and single
 * chats, the send button, the watermark, what is tracked, and what the sent messages carry.
 * Tracking follows the kit's app type: 0 tracks "communicate" events, 1 tracks "Im" events.
 */
public class GalnoVexImManager {

    /** Group chats: every item; a group is about a customer, so its board and its cars are at hand. */
    public static LinkedList<String> getGroupChatBottomMenuList() {
        LinkedList<String> items = new LinkedList<>();
        for (ExtendMenuItemEnum item : ExtendMenuItemEnum.values()) {
            items.add(item.name());
        }
        return items;
    }

    /** Single chats: pictures, video, place and activities. */
    public static LinkedList<String> getSingleChatBottomMenuList() {
        return new LinkedList<>(Arrays.asList(ExtendMenuItemEnum.MENU_TAKE_PIC.name(), ExtendMenuItemEnum.MENU_PICTURE.name(),
                ExtendMenuItemEnum.MENU_VIDEO.name(), ExtendMenuItemEnum.MENU_LOCATION.name(),
                ExtendMenuItemEnum.MENU_PROMOTION.name()));
    }

    public static Drawable getBgBtnSend() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xFF355CF8);
        drawable.setCornerRadius(8);
        return drawable;
    }

    /** False: the chat is drawn over a watermark of the user's name. */
    public static boolean getShowWaterMark() {
        return false;
    }

    public static boolean isTrackCommunicateMessageExtendClick() {
        return EaseConstant.appType == 0;
    }

    public static boolean isTrackCommunicateMessageSend() {
        return EaseConstant.appType == 0;
    }

    public static boolean isTrackImExtensionClick() {
        return EaseConstant.appType == 1;
    }

    public static boolean isTrackImLongPress() {
        return EaseConstant.appType == 1;
    }

    /** The sender's role on sent messages: an employee ("1", as the user details name it). */
    public static String getRoleType() {
        return "1";
    }

    /** The channel sent messages come from. */
    public static String getAppChannel() {
        return "android";
    }
}
