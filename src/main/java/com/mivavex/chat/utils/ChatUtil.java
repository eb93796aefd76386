/*
 * Static helpers shared by the chat pages. Conversation extension values live as one JSON object
 * in the conversation's extension field. A read parses that field afresh and falls back to a
 * default; a write parses it, sets one key and stores the whole object back. The other helpers map
 * a custom message's event to a message kind, open a custom message's link, keep the helper
 * model's disabled-group list, and wrap the chat client's login and logout for the helper's
 * callback.
 */
package com.mivavex.chat.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hyphenate.chat.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.Constant;
import com.telsario.filedwork.config.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The chat module's helpers: the conversation's extension values (a JSON object in its extension
 * field, the draft under "draft"), custom message kinds, the host app's pages, and the chat login.
 */
public class ChatUtil {

    /** The root of the chat's backend requests: the gateway, as for the chat's Retrofit services. */
    public static String getRequestUrl() {
        return Constants.getGateWayUrl();
    }

    public static String getConversationExtValueByKey(EMConversation conversation, String key, String defaultValue) {
        // optString gives an empty string for a missing key, so a missing key, an empty value or
        // an unparseable field all return the default.
        String value = extOf(conversation).optString(key);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public static void setConversationExtKeyValue(EMConversation conversation, String key, String value) {
        JSONObject ext = extOf(conversation);
        try {
            ext.put(key, value);
        } catch (JSONException e) {
            // The checked exception is rethrown unchecked, so callers need no try block, and the
            // conversation's field is left unchanged.
            throw new IllegalArgumentException(e);
        }
        // Writing the whole object back keeps keys stored by other callers, such as a draft beside
        // toName.
        conversation.setExtField(ext.toString());
    }

    public static String getDraft(EMConversation conversation) {
        return getConversationExtValueByKey(conversation, "draft", "");
    }

    public static void setDraft(EMConversation conversation, String draft) {
        setConversationExtKeyValue(conversation, "draft", draft);
    }

    private static JSONObject extOf(EMConversation conversation) {
        String ext = conversation.getExtField();
        if (!TextUtils.isEmpty(ext)) {
            try {
                // Text that isn't a JSON object falls through to an empty object, and the next
                // write then replaces that text.
                return new JSONObject(ext);
            } catch (JSONException e) {
                // Not ours: start over.
            }
        }
        return new JSONObject();
    }

    /** Whether some page of this app answers the action. */
    public static boolean isIntentExisting(Context context, String action) {
        // Flag 0 applies no match filter; the query covers every installed activity that matches a
        // bare intent with this action.
        return !context.getPackageManager().queryIntentActivities(new Intent(action), 0).isEmpty();
    }

    public static Constant.CustomerType getCustomerMessageType(EMMessage message) {
        String event = ((EMCustomMessageBody) message.getBody()).event();
        // Both VIN event names map to VIN. A non-custom message would fail the cast above, so
        // callers must pass custom messages; an unknown or null event returns OTHER.
        if ("VIN".equals(event) || "EMMessageTypeVIN".equals(event)) {
            return Constant.CustomerType.VIN;
        } else if ("ACTIVITY".equals(event)) {
            return Constant.CustomerType.PROMOTION;
        } else if ("TOPIC".equals(event)) {
            return Constant.CustomerType.TOPIC;
        } else if ("QUOTATION".equals(event)) {
            return Constant.CustomerType.QUOTATION;
        } else if ("QUESTION".equals(event)) {
            return Constant.CustomerType.QUESTION;
        } else if ("ORDERDETAIL".equals(event)) {
            return Constant.CustomerType.ORDER;
        }
        return Constant.CustomerType.OTHER;
    }

    /** Opens the page a custom message links to (an activity's or a topic's address), if any. */
    public static void onMessageView(Context context, EMMessage message) {
        if (message.getType() != EMMessage.Type.CUSTOM) {
            return;
        }
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
        // promotionUrl wins when it is non-empty, otherwise url is used; for example, params
        // holding only url open that address, and null params open nothing.
        String url = params == null ? null
                : !TextUtils.isEmpty(params.get("promotionUrl")) ? params.get("promotionUrl") : params.get("url");
        if (!TextUtils.isEmpty(url)) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // Nothing here shows web pages.
            }
        }
    }

    /** Marks a group as one whose messages don't notify (disabled), or takes the mark off. */
    public static void setDisabledId(String groupId, boolean disabled) {
        List<String> groups = ChatHelper.getInstance().getModel().getDisabledGroups();
        // Removing before adding stops a repeated mark from adding a second copy of the id.
        groups.remove(groupId);
        if (disabled) {
            groups.add(groupId);
        }
        ChatHelper.getInstance().getModel().setDisabledGroups(groups);
    }

    public static void autoLogin(String hxUserId, String hxUserPwd, ChatHelper.AutoLoginCallBack callBack) {
        EMClient.getInstance().login(hxUserId, hxUserPwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callBack.onError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public static void logout(ChatHelper.AutoLoginCallBack callBack) {
        EMClient.getInstance().logout(true);
        // onSuccess is called right after logout(true) is called, not on any completion of the
        // logout.
        callBack.onSuccess();
    }
}
