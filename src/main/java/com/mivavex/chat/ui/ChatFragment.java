/*
 * Runs a single, group or chat-room conversation screen on top of the base chat fragment: it sets
 * up the input bar, mention and draft handling, the extension menu and custom message rows, and
 * sends text, media, location, VIN, promotion, topic and order messages. Menu taps, bubble
 * long-presses and avatar actions start pickers or a context-menu activity with request codes.
 * onActivityResult turns their results into messages or actions. Every outgoing message passes
 * through sendMessage, which stamps chat type, sender, push and channel attributes before the SDK
 * send. State shared between calls lives in the conversation's extension field (draft, atMe,
 * groupSlient, peer and group details) and in fields filled by the presenters' detail callbacks.
 */
package com.mivavex.chat.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseDingMessageHelper;
import com.hyphenate.easeui.model.MessageClick;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.utils.EMMessageExtKt;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.utils.NlsUtils;
import com.hyphenate.easeui.utils.TrackUtil;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.mention.MentionSpan;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.PathUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.ChatModel;
import com.mivavex.chat.Constant;
import com.mivavex.chat.R;
import com.mivavex.chat.config.ExtendMenuItemEnum;
import com.mivavex.chat.config.GalnoVexImManager;
import com.mivavex.chat.domain.TelsarioGroupDetail;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.domain.RobotUser;
import com.mivavex.chat.ui.contract.IMContract;
import com.mivavex.chat.ui.presenter.ChatPresenter;
import com.mivavex.chat.ui.presenter.IMPresenter;
import com.mivavex.chat.ui.viewmodel.ChatViewModel;
import com.mivavex.chat.utils.ChatUtil;
import com.mivavex.chat.utils.GlideEngine;
import com.mivavex.chat.utils.LocalMessageHelper;
import com.mivavex.chat.video.videocompressor.VideoCompress;
import com.mivavex.chat.widget.ChatChatVideoPresenter;
import com.mivavex.chat.widget.ChatImagePresenter;
import com.mivavex.chat.widget.ChatLocationPresenter;
import com.mivavex.chat.widget.ChatRowConferenceInvitePresenter;
import com.mivavex.chat.widget.ChatRowLivePresenter;
import com.mivavex.chat.widget.ChatRowOrderPresenter;
import com.mivavex.chat.widget.ChatRowPromotionPresenter;
import com.mivavex.chat.widget.ChatRowQuestionPresenter;
import com.mivavex.chat.widget.ChatRowVinPresenter;
import com.mivavex.chat.widget.EaseChatRecallPresenter;
import com.mivavex.chat.widget.EaseChatVoiceCallPresenter;
import com.mivavex.chat.widget.WaterMarkBg;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * chat fragment, 聊天fragment
 */
public class ChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper,
        IMContract.IUserDetailView, IMContract.IGroupDetailView {
    //会话扩展字段VIN消息类型
    private static final int MESSAGE_TYPE_SENT_VIN = 10;
    /**
     * Row-type ids returned by getCustomChatRowType. A SENT and RECV pair lets sent and received
     * messages of one kind get different row types. Every id used here lies in 1..16, inside the
     * 16 types reserved by getCustomChatRowTypeCount.
     */
    private static final int MESSAGE_TYPE_RECV_VIN = 11;
    //会话扩展字段优惠信息，发送车券消息类型
    private static final int MESSAGE_TYPE_SENT_PROMOTION = 12;
    private static final int MESSAGE_TYPE_RECV_PROMOTION = 13;
    //扩展字段-报价报单消息类型
    private static final int MESSAGE_TYPE_SENT_ORDER = 15;
    private static final int MESSAGE_TYPE_RECV_ORDER = 16;

    /**
     * A single row type for QUESTION messages, whatever their direction.
     */
    private static final int MESSAGE_TYPE_QUESTION = 14;
    /**
     * Row type for text messages with the message_recall attribute, including the placeholder that
     * the recall branch of onActivityResult saves.
     */
    private static final int MESSAGE_TYPE_RECALL = 9;
    //音视频消息类型
    private static final int MESSAGE_TYPE_SENT_VOICE_CALL = 1;
    private static final int MESSAGE_TYPE_RECV_VOICE_CALL = 2;
    private static final int MESSAGE_TYPE_SENT_VIDEO_CALL = 3;
    private static final int MESSAGE_TYPE_RECV_VIDEO_CALL = 4;
    /**
     * Conference and live invites are told apart by text attributes (a non-empty conferenceId
     * versus em_conference_op equal to "invite"), not by direction.
     */
    private static final int MESSAGE_TYPE_CONFERENCE_INVITE = 5;
    private static final int MESSAGE_TYPE_LIVE_INVITE = 6;

    /**
     * Request codes for startActivityForResult that onActivityResult branches on. They reuse
     * numbers from the row-type and menu-item ids, but each set is only compared with its own kind
     * of value.
     */
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    private static final int REQUEST_CODE_SELECT_FILE = 12;
    private static final int REQUEST_CODE_GROUP_DETAIL = 13;
    /**
     * Result of ContextMenuActivity. It is handled before the RESULT_OK block because its result
     * code is the chosen menu action (1 to 9), not RESULT_OK.
     */
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;
    private static final int REQUEST_CODE_SELECT_LOCATION = 16;
    private static final int REQUEST_CODE_SELECT_PROMOTION = 17;
    private static final int REQUEST_CODE_SELECT_VIN = 18;
    private static final int REQUEST_CODE_SELECT_BORADCUSTOMER = 20;
    private static final int REQUEST_CODE_TAKE_PHOTO = 21;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 19;
    /**
     * Used for the big-image viewer opened with "vin" true. Its OK result is relaunched under
     * REQUEST_CODE_SELECT_VIN.
     */
    private static final int REQUEST_CODE_RECOGNITION_VIN = 22;

    /**
     * Extension menu item ids passed to registerExtendMenuItem and switched on in
     * onExtendMenuItemClick. The camera, album and location items use the literal ids 1, 2 and 3
     * instead.
     */
    private static final int ITEM_VIDEO = 11;
    private static final int ITEM_FILE = 12;
    private static final int ITEM_VOICE_CALL = 13;
    private static final int ITEM_VIDEO_CALL = 14;
    private static final int ITEM_CONFERENCE_CALL = 15;
    private static final int ITEM_LIVE = 16;
    private static final int ITEM_VIN = 17;
    private static final int ITEM_PROMOTION = 18;
    private static final int ITEM_BOARD = 19;

    /**
     * True when the single-chat peer is a key in ChatHelper's robot users. onSetMessageAttributes
     * then tags each outgoing message as a robot message.
     */
    private boolean isRobot;
    private ChatPresenter mChatPresenter;
    private IMPresenter mIMPresenter;
    private ChatViewModel mChatViewModel;
    /**
     * Whether this group is in the model's disabled-groups list. onResume refreshes it, and
     * sendMessage uses it as the default "slient" attribute of group messages.
     */
    private boolean mGroupSlient = false;
    private Set<String> sendImage = new HashSet<>();

    /**
     * Spinner shown while a large video is compressed. It is created in the compressor's onStart
     * and dismissed on success or failure.
     */
    ProgressDialog mProgressDialog;

    private ChatModel mChatModel;

    /**
     * Message roaming is requested only when the model enables it and the conversation is not a
     * chat room.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState,
                ChatHelper.getInstance().getModel().isMsgRoaming() && chatType != Constant.CHATTYPE_CHATROOM);
    }

    @Override
    protected boolean turnOnTyping() {
        // The typing indicator follows the model setting each time the base class asks.
        return ChatHelper.getInstance().getModel().isShowMsgTyping();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mChatPresenter = new ChatPresenter("ChatFragment");
        // Fetches the speech token on its own thread so the call does not block. aliVoiceToken
        // keeps its previous value until that thread assigns it.
        new Thread(() -> aliVoiceToken = NlsUtils.getAccessToken()).start();
        // 消息列表数据
        mChatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        //初始化presenter
        mIMPresenter = new IMPresenter(getActivity(), "EaseChatFragment", this, this);
        // Single chats request the peer's profile, answered in getImUserDetailSuc. Groups look up
        // the robot member, stored through setRobotId. They fetch group details, answered in
        // getGroupDetailSuc, only when the user info callback gives a non-empty user id. Chat
        // rooms request neither.
        if (chatType == Constant.CHATTYPE_SINGLE) {
            mIMPresenter.getImUserDetail(toChatUsername, mShopId);
        } else if (chatType == Constant.CHATTYPE_GROUP) {
            mChatPresenter.queryGroupUsersById(toChatUsername, this::setRobotId);
            if (ChatHelper.getInstance().getUserInfoCallBack() != null
                    && !TextUtils.isEmpty(ChatHelper.getInstance().getUserInfoCallBack().getHxUserId())) {
                mIMPresenter.getGroupDetail(toChatUsername, ChatHelper.getInstance().getUserInfoCallBack().getHxUserId());
            }
        }
    }

    @Override
    protected void setUpView() {
        //调用helper负责弹出框及扩展菜单初始化
        setChatFragmentHelper(this);
        // isRobot and the helper are both set before super.setUpView() runs.
        if (chatType == Constant.CHATTYPE_SINGLE) {
            Map<String, RobotUser> robotUsers = ChatHelper.getInstance().getRobotUsers();
            if (robotUsers != null && robotUsers.containsKey(toChatUsername)) {
                isRobot = true;
            }
        }
        super.setUpView();
        // After base setup, the send button background is replaced by the configured drawable.
        inputMenu.getPrimaryMenu().getSendButton().setBackground(GalnoVexImManager.getBgBtnSend());
        // back button click back event 处理返回按钮点击事件
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's back arrow goes through the same onBackPressed path as the
                // system back key.
                onBackPressed();
            }
        });

        // The mention watcher is installed only for group chats, the only type that opens the
        // member picker.
        if (chatType == Constant.CHATTYPE_GROUP) {
            inputMenu.getPrimaryMenu().getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Exactly one inserted "@" opens the member picker, but only if an activity
                    // handles the action built from INTENT_ACTION_ATGROUPMEMBERS, ".", and the app
                    // type name. Picked members come back under REQUEST_CODE_SELECT_AT_USER. A
                    // paste containing "@" does not trigger it, because count must be 1.
                    if (count == 1 && "@".equals(String.valueOf(s.charAt(start)))) {
                        String at_action = TextUtils.concat(Constant.INTENT_ACTION_ATGROUPMEMBERS, ".", ChatHelper.appType.name()).toString();
                        if (ChatUtil.isIntentExisting(getActivity(), at_action)) {
                            Intent intent = new Intent(at_action);
                            intent.putExtra("groupId", toChatUsername);
                            startActivityForResult(intent, REQUEST_CODE_SELECT_AT_USER);
                        }
                    }
                    // One character was removed. A mention span that now ends at the deletion
                    // point with SPAN_INCLUSIVE_EXCLUSIVE flags has its remaining text deleted
                    // too. Example: with "@Ann" spanning 0–4, backspacing the "n" at 3 leaves the
                    // span at 0–3 ending at start 3, so "@An" is erased as well. Only the first
                    // matching span is handled.
                    if (before == 1 && count == 0) {
                        Editable spannable = inputMenu.getPrimaryMenu().getEditText().getText();
                        MentionSpan[] spans = spannable.getSpans(0, spannable.length(), MentionSpan.class);
                        if (spans != null) {
                            for (MentionSpan span : spans) {
                                if (spannable.getSpanEnd(span) == start && spannable.getSpanFlags(span) == Spanned.SPAN_INCLUSIVE_EXCLUSIVE) {
                                    // The span's start and end are read for the delete while the
                                    // span is still attached. The span is removed afterwards.
                                    spannable.delete(spannable.getSpanStart(span), spannable.getSpanEnd(span));
                                    spannable.removeSpan(span);
                                    break;
                                } else if (start >= spannable.getSpanStart(span) && start < spannable.getSpanEnd(span)) {
                                    spannable.removeSpan(span);
                                    break;
                                }
                            }
                        }
                    }
                    // Inserting text anywhere from a mention's first character up to just before
                    // its end turns that mention back into plain text by removing its span.
                    if (before == 0 && count > 0) {
                        Editable spannable = inputMenu.getPrimaryMenu().getEditText().getText();
                        MentionSpan[] spans = spannable.getSpans(0, spannable.length(), MentionSpan.class);
                        if (spans != null) {
                            for (MentionSpan span : spans) {
                                if (start >= spannable.getSpanStart(span) && start < spannable.getSpanEnd(span)) {
                                    spannable.removeSpan(span);
                                    break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        // A watermark is drawn on the root background only when getShowWaterMark() returns false
        // and the callback gives a non-empty user name. It shows the user name, plus the phone
        // when the app type is BUSINESS and a phone is present.
        if (!GalnoVexImManager.getShowWaterMark() &&
                ChatHelper.getInstance().getUserInfoCallBack() != null
                && !TextUtils.isEmpty(ChatHelper.getInstance().getUserInfoCallBack().getUserName())) {
            List<String> waterMarks = new ArrayList<>();
            waterMarks.add(ChatHelper.getInstance().getUserInfoCallBack().getUserName());
            if (Constant.APPTYPE.BUSINESS == ChatHelper.appType &&
                    !TextUtils.isEmpty(ChatHelper.getInstance().getUserInfoCallBack().getUserPhone())) {
                waterMarks.add(ChatHelper.getInstance().getUserInfoCallBack().getUserPhone());
            }
            rlRoot.setBackground(new WaterMarkBg(getActivity(), waterMarks, -45, 15));
        }

        getDraft();//打开聊天界面，就应该获取草稿中的消息
        // Resets the conversation's atMe flag to "0" now that the chat is open.
        setNoAtMe();
    }

    /**
     * Drafts are JSON written by onPause. "msg" holds the text with ${uid} placeholders, and
     * "mention" holds a JSON object keyed by uid. Both go to EaseUserUtils.getMentionText after
     * emoji spans are applied, and the cursor is moved to the end. A draft that is not valid JSON
     * is logged and ignored.
     */
    private void getDraft() {
        String draft = ChatUtil.getDraft(conversation);
        if (!TextUtils.isEmpty(draft)) {
            Log.d("EaseChatFragment", "初始化草稿 draft=" + draft);
            try {
                JSONObject jsonObject = new JSONObject(draft);
                String msg = jsonObject.optString("msg");
                String mention = jsonObject.optString("mention");

                if (!TextUtils.isEmpty(msg)) {
                    Log.d("EaseChatFragment", "初始化草稿 msg=" + msg);
                    Spannable msgS = new SpannableString(msg);
                    Spannable span = EaseSmileUtils.getSmiledText(getContext(), msgS);
                    inputMenu.getPrimaryMenu().getEditText().setText(
                            EaseUserUtils.getMentionText(getContext(), span, mention, getResources().getColor(R.color.txt_normal)),
                            TextView.BufferType.SPANNABLE);
                    int length = inputMenu.getPrimaryMenu().getEditText().getText().toString().length();
                    inputMenu.getPrimaryMenu().getEditText().setSelection(length);
                }
            } catch (Exception e) {
                Log.d("EaseChatFragment", "异常了哦" + e.getMessage());
            }
        }
    }

    /**
     * The conversation ext field must already parse as a JSON object. Otherwise the JSONException
     * is printed and atMe is left unchanged.
     */
    private void setNoAtMe() {
        String draft = conversation.getExtField();
        try {
            JSONObject jsonObject = new JSONObject(draft);
            jsonObject.put("atMe", "0");
            conversation.setExtField(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A group counts as silenced when the model's disabled-groups list contains its id. An
        // empty or null list means not silenced. The title bar's silence icon follows this state,
        // and "1" or "0" is stored under groupSlient in the conversation ext.
        if (chatType == Constant.CHATTYPE_GROUP) {
            mChatModel = ChatHelper.getInstance().getModel();
            List<String> groupSlientList = mChatModel.getDisabledGroups();
            if (groupSlientList != null && !groupSlientList.isEmpty()) {
                if (groupSlientList.contains(toChatUsername)) {
                    titleBar.setSilenceIconVisibility(View.VISIBLE);
                    mGroupSlient = true;
                } else {
                    titleBar.setSilenceIconVisibility(View.GONE);
                    mGroupSlient = false;
                }
            } else {
                titleBar.setSilenceIconVisibility(View.GONE);
                mGroupSlient = false;
            }
            ChatUtil.setConversationExtKeyValue(conversation, "groupSlient", (mGroupSlient ? "1" : "0"));
        } else {
            // For other chat types mGroupSlient keeps its initial false, so "0" is stored.
            titleBar.setSilenceIconVisibility(View.GONE);
            ChatUtil.setConversationExtKeyValue(conversation, "groupSlient", (mGroupSlient ? "1" : "0"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // On leaving, non-empty input is saved as a draft. Empty input clears the stored draft to
        // "".
        if (!TextUtils.isEmpty(inputMenu.getPrimaryMenu().getEditText().getText().toString())) {
            Editable spannable = inputMenu.getPrimaryMenu().getEditText().getText();
            MentionSpan[] spans = spannable.getSpans(0, spannable.length(), MentionSpan.class);
            JSONObject jsonObject = new JSONObject();
            String inputContent = spannable.toString();
            StringBuffer sb = new StringBuffer();
            try {
                int start = 0;
                // Each mention span is replaced by ${uid}, and its name is collected under that
                // uid. Example: "@Ann hi" with a span over 0–4 and uid u1 gives msg "${u1} hi" and
                // mention {"u1":{"name":"Ann"}}. Text between spans is copied with start moving to
                // each span's end, so spans are consumed in the order getSpans returns them.
                for (MentionSpan span : spans) {
                    EMLog.d("EaseChatFragment", span.getName());
                    JSONObject at = new JSONObject();
                    at.put("name", span.getName());
                    jsonObject.put(span.getUid(), at);
                    sb.append(inputContent.substring(start, spannable.getSpanStart(span)));
                    sb.append("${");
                    String uuid = span.getUid();
                    sb.append(uuid);
                    sb.append("}");
                    start = spannable.getSpanEnd(span);
                }
                sb.append(inputContent.substring(start));
            } catch (JSONException e) {
                // On a JSONException the whole raw input text is appended to the buffer.
                e.printStackTrace();
                sb.append(spannable.toString());
            }

            JSONObject msgObj = new JSONObject();
            try {
                msgObj.put("msg", sb.toString());
                msgObj.put("mention", jsonObject.toString());
                Log.d("草稿~~~~~~", msgObj.toString());
                ChatUtil.setDraft(conversation, msgObj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ChatUtil.setDraft(conversation, "");
        }
    }

    @Override
    protected void registerExtendMenuItem() {
        // Bottom menu names come from configuration per chat type. A chat room gets the empty list
        // and no items. Names are matched to ExtendMenuItemEnum case-insensitively, unknown names
        // are skipped, and items register in list order.
        LinkedList<String> extendMenuItems = new LinkedList<>();
        EMLog.d("TelsarioIM", "会话类型=" + chatType);
        if (chatType == Constant.CHATTYPE_GROUP) {
            extendMenuItems = GalnoVexImManager.getGroupChatBottomMenuList();
        } else if (chatType == Constant.CHATTYPE_SINGLE) {
            extendMenuItems = GalnoVexImManager.getSingleChatBottomMenuList();
        }
        EMLog.d("registerExtendMenuItem", extendMenuItems.toString());

        for (int i = 0; i < extendMenuItems.size(); i++) {
            if (extendMenuItems.get(i).equalsIgnoreCase(ExtendMenuItemEnum.MENU_TAKE_PIC.name())) {
                inputMenu.registerExtendMenuItem(R.string.attach_take_pic, R.drawable.ease_menu_item_takepic, 1, extendMenuItemClickListener);

            } else if (extendMenuItems.get(i).equalsIgnoreCase(ExtendMenuItemEnum.MENU_PICTURE.name())) {
                inputMenu.registerExtendMenuItem(R.string.attach_picture, R.drawable.ease_menu_item_photo, 2, extendMenuItemClickListener);
            } else if (extendMenuItems.get(i).equalsIgnoreCase(ExtendMenuItemEnum.MENU_VIDEO.name())) {
                inputMenu.registerExtendMenuItem(R.string.attach_video, R.drawable.ease_menu_item_video, ITEM_VIDEO, extendMenuItemClickListener);
            } else if (extendMenuItems.get(i).equalsIgnoreCase(ExtendMenuItemEnum.MENU_LOCATION.name())) {
                inputMenu.registerExtendMenuItem(R.string.attach_location, R.drawable.ease_menu_item_location, 3, extendMenuItemClickListener);
            } else if (extendMenuItems.get(i).equalsIgnoreCase(ExtendMenuItemEnum.MENU_BOARD.name())) {
                inputMenu.registerExtendMenuItem(R.string.attach_board, R.drawable.ease_menu_item_board, ITEM_BOARD, extendMenuItemClickListener);
            } else if (extendMenuItems.get(i).equalsIgnoreCase(ExtendMenuItemEnum.MENU_VIN.name())) {
                inputMenu.registerExtendMenuItem(R.string.attach_vin, R.drawable.ease_menu_item_vin, ITEM_VIN, extendMenuItemClickListener);
            } else if (extendMenuItems.get(i).equalsIgnoreCase(ExtendMenuItemEnum.MENU_PROMOTION.name())) {
                inputMenu.registerExtendMenuItem(R.string.attach_promotion, R.drawable.ease_menu_item_promotion, ITEM_PROMOTION, extendMenuItemClickListener);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is the action picked in ContextMenuActivity for contextMenuMessage. 9
        // and 5 call itemVoiceExtendClick with 8 and 0, and 8 calls itemViewBubbleClick. 7 opens
        // the message view, 1 copies, 2 deletes, 3 forwards, 4 recalls and 6 opens VIN recognition
        // on the image.
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                case 9:
                    itemVoiceExtendClick(8);
                    break;
                case 8:
                    itemViewBubbleClick();
                    break;
                case 7:
                    ChatUtil.onMessageView(getActivity(), contextMenuMessage);
                    break;
                case 1:
                    // Custom messages copy only a non-empty vinCode param, and only when the event
                    // is "VIN". Group chats also record a tracking event.
                    if (contextMenuMessage.getType() == EMMessage.Type.CUSTOM) {
                        EMCustomMessageBody customMsgBody = (EMCustomMessageBody) contextMenuMessage.getBody();
                        if ("VIN".equals(customMsgBody.event()) && customMsgBody.getParams() != null) {
                            String vinNo = customMsgBody.getParams().get("vinCode");
                            if (!TextUtils.isEmpty(vinNo)) {
                                clipboard.setPrimaryClip(ClipData.newPlainText(null, vinNo));
                                if (chatType == Constant.CHATTYPE_GROUP) {
                                    TrackUtil.communicateMessageOperation("群聊", "长按", "VIN", "复制VIN码");
                                }
                            }
                        }

                    } else {
                        //复制消息 set the message text in system's share manager
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));
                        // Tracking of copied text is recorded only for text messages in group
                        // chats.
                        if (contextMenuMessage.getType() == EMMessage.Type.TXT && chatType == Constant.CHATTYPE_GROUP) {
                            TrackUtil.communicateMessageOperation("群聊", "长按", "VIN", "复制文本");
                        }
                    }
                    break;
                case 2:
                    //删除消息
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                    // The list is refreshed after removal so the row disappears. Then the
                    // message's ding record is deleted as well.
                    messageList.refresh();
                    EaseDingMessageHelper.get().delete(contextMenuMessage);

                    break;
                case 3://消息转发
                    // Forwarding passes only the message id, under forward_msg_id.
                    Intent intent = new Intent(getActivity(), ForwardMessageActivity.class);
                    intent.putExtra("forward_msg_id", contextMenuMessage.getMsgId());
                    startActivity(intent);

                    break;
                case 4:
                    //撤回消息 recall message
                    //保存撤回消息记录
                    mChatPresenter.saveMessageRecall(EMClient.getInstance().getCurrentUser(),
                            contextMenuMessage.getMsgId(), contextMenuMessage.getType().ordinal());
                    // The SDK recall and save run on a new thread. Errors are shown back on the UI
                    // thread through runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The placeholder is a text message to the same recipient. It
                                // takes the original's time so it sits in the same list position.
                                // It is flagged message_recall so the row provider picks
                                // EaseChatRecallPresenter, and it is marked SUCCESS. It is saved
                                // only when recallMessage does not throw, since the save comes
                                // after the recall.
                                EMMessage msgNotification = EMMessage.createTxtSendMessage(" ", contextMenuMessage.getTo());
                                EMTextMessageBody txtBody = new EMTextMessageBody(getResources().getString(com.mivavex.chat.R.string.msg_recall_by_self));
                                msgNotification.addBody(txtBody);
                                msgNotification.setMsgTime(contextMenuMessage.getMsgTime());
                                msgNotification.setLocalTime(contextMenuMessage.getMsgTime());
                                msgNotification.setAttribute("message_recall", true);
                                msgNotification.setStatus(EMMessage.Status.SUCCESS);
                                // send message recall command
                                EMClient.getInstance().chatManager().recallMessage(contextMenuMessage);
                                EMClient.getInstance().chatManager().saveMessage(msgNotification);
                                messageList.refresh();
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The SDK's time-limit error text is matched
                                        // case-insensitively to show a preset message. Any other
                                        // error shows the SDK's own message.
                                        if (e.getMessage().equalsIgnoreCase("Send recall for message over the time limit")) {
                                            Toast.makeText(getActivity(), "消息发送超过2分钟不支持撤回", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }
                        }
                    }).start();

                    // This runs right after the thread starts, without waiting for the recall
                    // outcome.
                    EaseDingMessageHelper.get().delete(contextMenuMessage);
                    break;
                case 5://语音识别VIN
                    itemVoiceExtendClick(0);
                    break;
                case 6://单独点击图片识别-弹出实现页面
                    // Opens the big-image viewer in VIN mode. Its OK result arrives under
                    // REQUEST_CODE_RECOGNITION_VIN.
                    Intent vinIntent = ChatImagePresenter.getShowBigImageActivityIntent(getActivity(), contextMenuMessage);
                    vinIntent.putExtra("vin", true);
                    startActivityForResult(vinIntent, REQUEST_CODE_RECOGNITION_VIN);
                    break;
                default:
                    break;
            }
        }
        // Picker results are handled only for RESULT_OK. A cancelled picker does nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_AT_USER:
                    if (data != null) {
                        // The member picker returns a JSON array string of objects with userId and
                        // userName. Each object becomes a mention through inputAtUsername. A parse
                        // error ends the loop, and mentions already inserted stay.
                        String result = data.getStringExtra("list");
                        if (!TextUtils.isEmpty(result)) {
                            JSONArray jsonArray = null;
                            try {
                                jsonArray = new JSONArray(result);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.optJSONObject(i);
                                    inputAtUsername(jsonObject.optString("userId"), jsonObject.optString("userName"), false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_VIDEO:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList != null) {
                            for (LocalMedia item : selectList) {
                                // For each video, the real path is used when it is non-null. A
                                // micro thumbnail JPEG at quality 100 is written to the image
                                // directory under a timestamped name. A thumbnail failure is only
                                // printed, and the send still uses that file path.
                                String path = item.getRealPath() == null ? item.getPath() : item.getRealPath();
                                final File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                                try {
                                    //生成并保存视频的缩略图
                                    FileOutputStream fos = new FileOutputStream(file);
                                    ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND)
                                            .compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                    fos.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Videos over 10 MiB (10,485,760 bytes) are first compressed into
                                // the video directory. Over 100 MiB the compressor gets 4,
                                // otherwise 3. Example: 50 MiB uses 3, 150 MiB uses 4, and 8 MiB
                                // is sent as picked. If compression fails, nothing is sent.
                                if (item.getSize() > 10 * 1024 * 1024) {
                                    try {
                                        String saveVideoPath = TextUtils.concat("thvideo", String.valueOf(System.currentTimeMillis()), ".mp4").toString();
                                        final File compressFile = new File(PathUtil.getInstance().getVideoPath(), saveVideoPath);
                                        // Creates the video directory if needed before the
                                        // compressor writes into it.
                                        compressFile.getParentFile().mkdirs();
                                        VideoCompress.compressVideo(path, compressFile.getAbsolutePath(), (item.getSize() > 100 * 1024 * 1024) ? 4 : 3, new VideoCompress.CompressListener() {
                                            @Override
                                            public void onStart() {
                                                mProgressDialog = new ProgressDialog(getActivity());
                                                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                mProgressDialog.setCanceledOnTouchOutside(false);
                                                mProgressDialog.setMessage("正在压缩");
                                                mProgressDialog.show();
                                            }

                                            @Override
                                            public void onSuccess() {
                                                if (mProgressDialog != null) {
                                                    mProgressDialog.dismiss();
                                                }
                                                // Sends the compressed file with the thumbnail and
                                                // the picked item's duration cast to int.
                                                sendVideoMessage(compressFile.getAbsolutePath(), file.getAbsolutePath(), (int) item.getDuration());
                                            }

                                            @Override
                                            public void onFail() {
                                                if (mProgressDialog != null) {
                                                    mProgressDialog.dismiss();
                                                }
                                            }

                                            @Override
                                            public void onProgress(float percent) {

                                            }
                                        });
                                    } catch (Exception e) {

                                    }
                                } else {
                                    sendVideoMessage(path, file.getAbsolutePath(), (int) item.getDuration());
                                }
                            }
                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_FILE:
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // The chosen content Uri goes to sendFileByUri.
                            sendFileByUri(uri);
                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_LOCATION:
                    // Coordinates default to 0 when the extras are absent. A message is sent only
                    // when the address is non-empty; otherwise a toast says the location could not
                    // be obtained.
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);
                    String address = data.getStringExtra("address");
                    String addressName = data.getStringExtra("snippet");
                    if (address != null && !address.equals("")) {
                        sendLocationMessage(latitude, longitude, address, addressName);
                    } else {
                        Toast.makeText(getActivity(), R.string.unable_to_get_loaction, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REQUEST_CODE_SELECT_PROMOTION:
                    // activityType "1" sends a promotion card and "2" sends a topic card. Any
                    // other value sends nothing.
                    String type = data.getStringExtra("activityType");
                    if ("1".equalsIgnoreCase(type)) {
                        sendPromotionMessage(data.getStringExtra("promotionId"),
                                data.getStringExtra("promotionType"),
                                data.getStringExtra("promotionName"), data.getStringExtra("image"),
                                data.getStringExtra("startTime"), data.getStringExtra("endTime"), data.getStringExtra("promotionIdUrl"));
                    } else if ("2".equalsIgnoreCase(type)) {
                        sendTopicMessage(data.getStringExtra("id"),
                                data.getStringExtra("name"), data.getStringExtra("image"), data.getStringExtra("url"));
                    }
                    break;
                case REQUEST_CODE_SELECT_VIN:
                    // The VIN picker's vinCode and list extras become a VIN message.
                    sendVinMessage(data.getStringExtra("vinCode"), data.getStringExtra("list"));
                    break;
                case REQUEST_CODE_GROUP_DETAIL:
                    // The group detail screen may return a new name. It replaces the title only
                    // when non-empty.
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("groupName"))) {
                        titleBar.setTitle(data.getStringExtra("groupName"));
                    }
                    break;
                case REQUEST_CODE_TAKE_PHOTO:
                case REQUEST_CODE_ALBUM_PHOTO:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList != null) {
                            for (LocalMedia m : selectList) {
                                String path;
                                // For each picked image, the path is the compressed path if the
                                // picker compressed it. Otherwise it is the real path if
                                // non-empty, else the plain path. Each image is sent as its own
                                // message.
                                if (m.isCompressed()) {
                                    path = m.getCompressPath();
                                } else {
                                    path = TextUtils.isEmpty(m.getRealPath()) ? m.getPath() : m.getRealPath();
                                }
                                sendImageMessage(path);
                            }
                        }
                    }
                    break;

                case REQUEST_CODE_RECOGNITION_VIN:
                    ToastUtils.s(getActivity(), "传图识别");
                    // The returned intent itself is relaunched under REQUEST_CODE_SELECT_VIN, but
                    // only when an activity handles the VIN identify action. The recognized VIN
                    // then comes back through that case and is sent.
                    String action_vin = TextUtils.concat(Constant.INTENT_ACTION_VIN_IDENTIFY, ".", ChatHelper.appType.name()).toString();
                    if (ChatUtil.isIntentExisting(getActivity(), action_vin)) {
                        startActivityForResult(data, REQUEST_CODE_SELECT_VIN);
                    }

                    break;
            }
        }
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // Called from sendMessage through chatFragmentHelper, before the chat-type and sender
        // attributes are stamped.
        if (isRobot) {
            //设置消息扩展属性，以标识聊天机器人
            message.setAttribute(Constant.MESSAGE_ATTR_ROBOT_MSG, isRobot);
        }
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // Wraps the provider from createCustomRowProvider. This class's rows are matched first,
        // and the wrapped provider handles the rest.
        return new CustomChatRowProvider(createCustomRowProvider());
    }

    //自定义Row Provider
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        /**
         * Optional provider from createCustomRowProvider, null by default. When it is null,
         * unmatched messages get row type 0 and no presenter.
         */
        private final EaseCustomChatRowProvider mCustomProvider;

        CustomChatRowProvider(EaseCustomChatRowProvider customProvider) {
            mCustomProvider = customProvider;
        }

        @Override
        public int getCustomChatRowTypeCount() {
            //添加聊天窗布局类型数量
            int count = 16;
            // 16 types are reserved for this class's rows, and the wrapped provider's count is
            // added on top.
            if (mCustomProvider != null) {
                count += mCustomProvider.getCustomChatRowTypeCount();
            }
            return count;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Text messages are checked in this order, and the first matching attribute wins:
            // voice call, video call, recall, conference invite, live invite. For calls, direction
            // picks the sent or received type.
            if (message.getType() == EMMessage.Type.TXT) {
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VOICE_CALL : MESSAGE_TYPE_SENT_VOICE_CALL;
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VIDEO_CALL : MESSAGE_TYPE_SENT_VIDEO_CALL;
                } else if (message.getBooleanAttribute("message_recall", false)) {
                    return MESSAGE_TYPE_RECALL;
                } else if (!"".equals(message.getStringAttribute("conferenceId", ""))) {
                    return MESSAGE_TYPE_CONFERENCE_INVITE;
                } else if ("invite".equals(message.getStringAttribute("em_conference_op", ""))) {
                    return MESSAGE_TYPE_LIVE_INVITE;
                }
            }
            //自定义咨询单类型 VIN、优惠信息
            if (message.getType() == EMMessage.Type.CUSTOM) {
                // Custom messages are typed only from ChatUtil.getCustomerMessageType. Promotion,
                // topic and quotation share the promotion types, and question ignores direction.
                switch (ChatUtil.getCustomerMessageType(message)) {
                    case VIN:
                        return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VIN : MESSAGE_TYPE_SENT_VIN;
                    case PROMOTION:
                    case TOPIC:
                    case QUOTATION:
                        return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_PROMOTION : MESSAGE_TYPE_SENT_PROMOTION;
                    case QUESTION:
                        return MESSAGE_TYPE_QUESTION;
                    case ORDER:
                        return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_ORDER : MESSAGE_TYPE_SENT_ORDER;
                }
            }

            // Every other message goes to the wrapped provider, or gets type 0.
            return mCustomProvider != null ? mCustomProvider.getCustomChatRowType(message) : 0;
        }

        @Override
        public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Text messages are checked in the same order as in getCustomChatRowType. Voice and
            // video calls share one presenter.
            if (message.getType() == EMMessage.Type.TXT) {
                if (message.getBooleanAttribute("is_voice_call", false)
                        || message.getBooleanAttribute("is_video_call", false)) {
                    return new EaseChatVoiceCallPresenter();
                } else if (message.getBooleanAttribute("message_recall", false)) {
                    return new EaseChatRecallPresenter();
                } else if (!"".equals(message.getStringAttribute("conferenceId", ""))) {
                    return new ChatRowConferenceInvitePresenter();
                } else if ("invite".equals(message.getStringAttribute("em_conference_op", ""))) {
                    return new ChatRowLivePresenter();
                }
            }
            if (message.getType() == EMMessage.Type.CUSTOM) {
                EMCustomMessageBody customBody = (EMCustomMessageBody) message.getBody();
                String event = customBody.event();
                EMLog.d("EaseChatFragment", event);
                // For custom messages the raw event name is checked first, including the received
                // "EMMessageTypeVIN" variant. Then ChatUtil.getCustomerMessageType is used, which
                // also covers ORDER.
                if ("VIN".equals(event) || "EMMessageTypeVIN".equals(event)) {//收到的车源信息“EMMessageTypeVIN”
                    //创建VIN自定义消息的row对象，这里可以根据消息的类型（发送或者接收）不同，来区分添加自定义Row的呈现，比如背景颜色等等。
                    return new ChatRowVinPresenter();
                } else if ("ACTIVITY".equals(event) || "TOPIC".equals(event)) {//活动、专题
                    return new ChatRowPromotionPresenter();
                } else if ("QUESTION".equals(event)) {// 问题
                    return new ChatRowQuestionPresenter();
                }
                switch (ChatUtil.getCustomerMessageType(message)) {
                    case VIN:
                        return new ChatRowVinPresenter();
                    case PROMOTION:
                    case TOPIC:
                    case QUOTATION:
                        return new ChatRowPromotionPresenter();
                    case QUESTION:
                        return new ChatRowQuestionPresenter();
                    case ORDER:
                        return new ChatRowOrderPresenter();
                }
            }
            // Built-in location, image and video messages get this class's own presenters.
            if (message.getType() == EMMessage.Type.LOCATION) {
                return new ChatLocationPresenter();
            } else if (message.getType() == EMMessage.Type.IMAGE) {
                return new ChatImagePresenter();
            } else if (message.getType() == EMMessage.Type.VIDEO) {
                return new ChatChatVideoPresenter();
            }
            // Unmatched messages fall back to the wrapped provider, or get null when there is
            // none.
            return mCustomProvider != null ? mCustomProvider.getCustomChatRow(message, position, adapter) : null;
        }
    }

    /**
     * 自定义Row Provider
     */
    protected EaseCustomChatRowProvider createCustomRowProvider() {
        // Subclasses override this to add rows. The default adds none.
        return null;
    }

    /**
     * 起始Type
     */
    protected final int getMessageTypeBase() {
        // Equals the 16 row types reserved in getCustomChatRowTypeCount, so types from an
        // overriding provider can start above it.
        return 16;
    }

    /**
     * 进入聊天详情：单聊跳转个人信息页，群聊跳转群信息页，聊天室跳转聊天室详情
     */
    @Override
    public void onEnterToChatDetails() {
        // Single chats open one of two profile pages, depending on whether getPersonalPage()
        // equals "1". Groups open the group info action when an activity handles it, and chat
        // rooms open ChatRoomDetailsActivity. Group and room screens return under
        // REQUEST_CODE_GROUP_DETAIL, whose groupName extra updates the title.
        if (chatType == Constant.CHATTYPE_SINGLE) {
            //跳转个人详情页
            if (ChatHelper.getInstance().getTargetPageCallBack() != null
                    && ChatHelper.getInstance().getTargetPageCallBack().getPersonalPage().equalsIgnoreCase("1")) {
                Intent intent = new Intent(getActivity(), TelsarioYonlinePersonalInfoActivity.class);
                intent.putExtra("userId", toChatUsername);
                intent.putExtra("shopId", mShopId);
                intent.putExtra("toRoleType", mToRoleType);
                startActivity(intent);
            } else {
                startActivity(new Intent(getActivity(), TelsarioPersonalPageActivity.class).putExtra("userId", toChatUsername));
            }


        } else if (chatType == Constant.CHATTYPE_GROUP) {
            EMClient.getInstance().groupManager().getGroup(toChatUsername);
            // The action is the base action plus "." plus the app type name. It is started only
            // when ChatUtil.isIntentExisting returns true.
            String action = TextUtils.concat(Constant.INTENT_ACTION_GROUPINFO, ".", ChatHelper.appType.name()).toString();
            if (ChatUtil.isIntentExisting(getActivity(), action)) {
                startActivityForResult(new Intent(action).putExtra("groupId", toChatUsername), REQUEST_CODE_GROUP_DETAIL);
            }
        } else if (chatType == Constant.CHATTYPE_CHATROOM) {
            startActivityForResult(new Intent(getActivity(), ChatRoomDetailsActivity.class).putExtra("roomId", toChatUsername), REQUEST_CODE_GROUP_DETAIL);
        }
    }

    /**
     * 点击头像事件、点击头像跳转到个人信息页面
     */
    @Override
    public void onAvatarClick(String username) {
        // Makes the same two-way page choice as single-chat details, for the tapped user.
        if (ChatHelper.getInstance().getTargetPageCallBack() != null
                && ChatHelper.getInstance().getTargetPageCallBack().getPersonalPage().equalsIgnoreCase("1")) {
            Intent intent = new Intent(getActivity(), TelsarioYonlinePersonalInfoActivity.class);
            intent.putExtra("userId", username);
            intent.putExtra("shopId", mShopId);
            intent.putExtra("toRoleType", mToRoleType);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), TelsarioPersonalPageActivity.class);
            intent.putExtra("userId", username);
            startActivity(intent);
        }
    }

    /**
     * 头像长按事件，@该用户
     */
    @Override
    public void onAvatarLongClick(EMMessage message) {
        // Only received messages insert an @mention of their sender, using the name from the
        // message extension. Long-pressing any avatar records tracking when it is enabled.
        if (GalnoVexImManager.isTrackCommunicateMessageExtendClick() && chatType == Constant.CHATTYPE_GROUP) {
            TrackUtil.communicateMessageeExtendClick("群聊", "长按头像");
        }
        if (GalnoVexImManager.isTrackImLongPress()) {
            TrackUtil.ImLongPress("长按头像@" + "");
        }
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            String name = EMMessageExtKt.getExtName(message);
            inputAtUsername(message.getFrom(), name);
        }
    }

    @Override
    public void onAvatarLongClick(String username) {
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        super.onCmdMessageReceived(messages);
    }

    /**
     * 消息气泡长按事件、消息长按弹窗处理
     */
    @Override
    public void onMessageBubbleLongClick(EMMessage clickedMessage) {
        // The chosen action returns as a result code under REQUEST_CODE_CONTEXT_MENU. ischatroom
        // passes the chat type to the menu screen.
        startActivityForResult((new Intent(getActivity(), ContextMenuActivity.class))
                .putExtra("message", clickedMessage)
                .putExtra("ischatroom", chatType == Constant.CHATTYPE_CHATROOM), REQUEST_CODE_CONTEXT_MENU);
    }

    /**
     * 聊天扩展菜单点击处理
     */
    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // Returns true for items handled here: camera, album, VIN, promotion, board and location.
        // Video, file and call items break out and return false, as do unknown ids.
        switch (itemId) {
            case 1://拍照
                if (GalnoVexImManager.isTrackCommunicateMessageExtendClick() && chatType == Constant.CHATTYPE_GROUP) {
                    TrackUtil.communicateMessageeExtendClick("群聊", "拍照");
                }
                // The camera capture returns under REQUEST_CODE_TAKE_PHOTO and shares the album's
                // result handling.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(REQUEST_CODE_TAKE_PHOTO);

                return true;
            case 2://相册
                if (GalnoVexImManager.isTrackCommunicateMessageExtendClick() && chatType == Constant.CHATTYPE_GROUP) {
                    TrackUtil.communicateMessageeExtendClick("群聊", "发送图片");
                }
                if (GalnoVexImManager.isTrackImExtensionClick()) {
                    TrackUtil.ImExtensionClick("发送图片");
                }
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(false)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(REQUEST_CODE_ALBUM_PHOTO);
                return true;
            case ITEM_VIDEO:
                if (GalnoVexImManager.isTrackCommunicateMessageExtendClick() && chatType == Constant.CHATTYPE_GROUP) {
                    TrackUtil.communicateMessageeExtendClick("群聊", "发送视频");
                }
                if (GalnoVexImManager.isTrackImExtensionClick()) {
                    TrackUtil.ImExtensionClick("发送视频");
                }

                // The video picker allows recording and at most one video of up to 30 seconds,
                // with compression on. Results go to the REQUEST_CODE_SELECT_VIDEO branch.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .isCamera(true)
                        .compress(true)
                        .videoMaxSecond(30)
                        .recordVideoSecond(30)
                        .maxSelectNum(1)
                        .videoQuality(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(REQUEST_CODE_SELECT_VIDEO);
                break;
            case ITEM_FILE: //item file
                selectFileFromLocal();
                break;
            case ITEM_VOICE_CALL:
                startVoiceCall();
                break;
            case ITEM_VIDEO_CALL:
                startVideoCall();
                break;
            case ITEM_VIN:
                if (GalnoVexImManager.isTrackCommunicateMessageExtendClick() && chatType == Constant.CHATTYPE_GROUP) {
                    TrackUtil.communicateMessageeExtendClick("群聊", "VIN码识别");
                }
                if (GalnoVexImManager.isTrackImExtensionClick()) {
                    TrackUtil.ImExtensionClick("Vin识别");
                }

                // The VIN, promotion, board and location screens are found by action strings
                // suffixed with the app type name. Each is launched only when isIntentExisting
                // returns true.
                String action_vin = TextUtils.concat(Constant.INTENT_ACTION_VIN, ".", ChatHelper.appType.name()).toString();
                if (ChatUtil.isIntentExisting(getActivity(), action_vin)) {
                    startActivityForResult(new Intent(action_vin), REQUEST_CODE_SELECT_VIN);
                }
                return true;
            case ITEM_PROMOTION:
                if (GalnoVexImManager.isTrackCommunicateMessageExtendClick() && chatType == Constant.CHATTYPE_GROUP) {
                    TrackUtil.communicateMessageeExtendClick("群聊", "发送活动");
                }
                if (GalnoVexImManager.isTrackImExtensionClick()) {
                    TrackUtil.ImExtensionClick("发送活动");
                }
                String action_prom = TextUtils.concat(Constant.INTENT_ACTION_PROMOTION, ".", ChatHelper.appType.name()).toString();
                if (ChatUtil.isIntentExisting(getActivity(), action_prom)) {
                    startActivityForResult(new Intent(action_prom), REQUEST_CODE_SELECT_PROMOTION);
                }
                return true;
            case ITEM_BOARD:
                if (GalnoVexImManager.isTrackCommunicateMessageExtendClick() && chatType == Constant.CHATTYPE_GROUP) {
                    TrackUtil.communicateMessageeExtendClick("群聊", "客户看板");
                }

                String action_board = TextUtils.concat(Constant.INTENT_ACTION_BORADCUSTOMER, ".", ChatHelper.appType.name()).toString();
                if (ChatUtil.isIntentExisting(getActivity(), action_board)) {
                    Intent intent_borad = new Intent();
                    intent_borad.setAction(action_board);
                    Bundle bundle = new Bundle();
                    // The board screen gets the customer id under "cstId".
                    bundle.putString("cstId", mKzCustomerId);
                    intent_borad.putExtras(bundle);
                    startActivityForResult(intent_borad, REQUEST_CODE_SELECT_BORADCUSTOMER);
                }
                return true;
            case 3://位置
                if (GalnoVexImManager.isTrackCommunicateMessageExtendClick() && chatType == Constant.CHATTYPE_GROUP) {
                    TrackUtil.communicateMessageeExtendClick("群聊", "发送位置");
                }
                if (GalnoVexImManager.isTrackImExtensionClick()) {
                    TrackUtil.ImExtensionClick("发送位置");
                }
                String action_loc = TextUtils.concat(Constant.INTENT_ACTION_LOCATION, ".", ChatHelper.appType.name()).toString();
                if (ChatUtil.isIntentExisting(getActivity(), action_loc)) {
                    Intent intent_loc = new Intent();
                    intent_loc.setAction(action_loc);
                    Bundle bundle = new Bundle();
                    // Asks the location screen to show its send-to-group option.
                    bundle.putBoolean("isShowSendToGroup", true);
                    intent_loc.putExtras(bundle);
                    startActivityForResult(intent_loc, REQUEST_CODE_SELECT_LOCATION);
                }
                return true;
            default:
                break;
        }
        //不覆盖已有的点击事件
        return false;
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，demo这里不做覆盖，如需覆盖，return true
        return false;
    }

    @Override
    public void onMessageClick(EMMessage message, MessageClick messageClick) {
        // IMAGE_VIN opens the image viewer in VIN mode, the same as context action 6.
        // VIN_QUOTATION sends a new VIN message with the clicked card's vinCode and list params,
        // only when it has params.
        switch (messageClick.getType()) {
            case IMAGE_VIN:
                Intent imageVinClickIntent = ChatImagePresenter.getShowBigImageActivityIntent(getActivity(), message);
                imageVinClickIntent.putExtra("vin", true);
                startActivityForResult(imageVinClickIntent, REQUEST_CODE_RECOGNITION_VIN);
                break;
            case VIN_QUOTATION:
                EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
                if (body.getParams() != null) {
                    sendVinMessage(body.getParams().get("vinCode"), body.getParams().get("list"));
                }
                break;
        }
    }

    @Override
    public void onMessageInProgress(EMMessage message) {
    }

    protected void selectFileFromLocal() {
        // Accepts any openable document of any MIME type. The Uri comes back under
        // REQUEST_CODE_SELECT_FILE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
    }

    /**
     * 发起语音通话
     */
    protected void startVoiceCall() {
        // A call starts only while the SDK reports a connection; otherwise a toast is shown. The
        // call screen gets isComingCall false, marking this side as the caller, and the extension
        // menu is hidden.
        if (!EMClient.getInstance().isConnected()) {
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        } else {
            EMLog.i("EaseChatFragment", "Intent to the ding-msg send activity.");
            startActivity(new Intent(getActivity(), VoiceCallActivity.class).putExtra("username", toChatUsername).putExtra("isComingCall", false));
            inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * 发起视频通话
     */
    protected void startVideoCall() {
        // Same checks and steps as startVoiceCall, but opens the video call screen.
        if (!EMClient.getInstance().isConnected()) {
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        } else {

            startActivity(new Intent(getActivity(), VideoCallActivity.class).putExtra("username", toChatUsername).putExtra("isComingCall", false));
            inputMenu.hideExtendMenuContainer();
        }
    }

    @Override
    public void getRobotIdSend(final String sendText) {
        // Looks up the group's robot member on every send. With a robot id, the text is prefixed
        // by a mention span plus a space and encoded like a draft. For example, "@Bot hi" with uid
        // r1 becomes "${r1} hi" with mention {"r1":{"name":...}}. Without an id, plain "@name
        // text" is sent with no mention attribute.
        mChatPresenter.queryGroupUsersById(toChatUsername, robotId -> {
            if (!TextUtils.isEmpty(robotId)) {
                // Stores the id so sendMessage and onMessageSendSuccess pass it to the view model.
                setRobotId(robotId);
                //@住机器人
                SpannableString mentionString = mentionSpannable(robotId, mRobotName, true);
                SpannableStringBuilder mentionBuilder = new SpannableStringBuilder();
                mentionBuilder.append(mentionString);
                mentionBuilder.append(" ");
                mentionBuilder.append(sendText);
                //解析SpannableString富文本获取对象数组
                Spannable spannable = mentionBuilder;
                MentionSpan[] spans = spannable.getSpans(0, spannable.length(), MentionSpan.class);
                JSONObject jsonObject = new JSONObject();
                String inputContent = spannable.toString();
                StringBuffer sb = new StringBuffer();
                try {
                    int start = 0;
                    for (MentionSpan span : spans) {
                        EMLog.d("EaseChatFragment", span.getName());
                        JSONObject at = new JSONObject();
                        at.put("name", span.getName());
                        jsonObject.put(span.getUid(), at);
                        sb.append(inputContent.substring(start, spannable.getSpanStart(span)));
                        sb.append("${");
                        String uuid = span.getUid();
                        sb.append(uuid);
                        sb.append("}");
                        start = spannable.getSpanEnd(span);
                    }
                    sb.append(inputContent.substring(start));
                } catch (JSONException e) {
                    e.printStackTrace();
                    sb.append(spannable.toString());
                }

                EMMessage message = EMMessage.createTxtSendMessage(sb.toString(), toChatUsername);
                // The uid-to-name map travels as a message attribute alongside the ${uid}
                // placeholders in the text.
                message.setAttribute("mention", jsonObject);
                //@机器人发言消息标记
                message.setAttribute("slient", 1);
                // sendMessage writes its own slient value only when getStringAttribute("slient",
                // "") is empty.
                sendMessage(message);

            } else {
                EMMessage message = EMMessage.createTxtSendMessage(new StringBuffer()
                        .append("@").append(mRobotName).append(" ").append(sendText).toString(), toChatUsername);
                //@机器人发言消息标记
                message.setAttribute("slient", 1);
                sendMessage(message);
            }
        });

    }

    @Override
    public void onSendAtKangkangRobot(String groupId, String fromId, String questionText, String messageId) {
        EMLog.d("EaseChatFragment", "onSendAtKangkangRobot-----》groupId=" + groupId + "\n fromId=" + fromId + "\n questionText=" + questionText);
        // Passes the current SDK user, the user name, the asker, the group, the question and its
        // message id to the presenter.
        mChatPresenter.getSolutionFromKangKangRobot(EMClient.getInstance().getCurrentUser(), ChatHelper.getInstance().getUserInfoCallBack().getUserName(), fromId, groupId, questionText, messageId);
    }

    /**
     * 消息发送成功回调
     */
    @Override
    public void onMessageSendSuccess(EMMessage message) {
        // Reports success to the view model together with the robot id stored by setRobotId.
        mChatViewModel.onSendMessageSuccess(message, toChatUsername, mRobotId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding presenter requests once the fragment is destroyed.
        mChatPresenter.cancelRequest();
    }

    /**
     * 发送Vin消息
     */
    public void sendVinMessage(String vinNo, String list) {
        // Builds a custom message with event "VIN" and params vinCode and list, which
        // getCustomChatRow maps to ChatRowVinPresenter. It is sent through sendMessage.
        TrackUtil.ImMessageSend("Vin卡片");
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("VIN");
        Map<String, String> params = new HashMap<>();
        params.put("vinCode", vinNo);
        params.put("list", list);
        body.setParams(params);
        message.addBody(body);
        message.setTo(toChatUsername);
        sendMessage(message);
    }

    /**
     * 插入本地消息
     */
    protected void insertLocalMessage(String type, Map<String, String> params) {
        // Does nothing for a null or empty type or null params. The message from
        // LocalMessageHelper is stamped with the current time and only appended to the
        // conversation, never sent through the SDK. It is dropped when there is no conversation.
        if (null == type || type.length() == 0 || params == null) {
            return;
        }

        EMMessage message = LocalMessageHelper.INSTANCE.createLocalMessage(type, params);

        message.setMsgTime(System.currentTimeMillis());
        message.setTo(toChatUsername);
        if (conversation != null) {
            conversation.appendMessage(message);
        }
    }

    /**
     * 发送优惠信息
     */
    protected void sendPromotionMessage(String promotionId, String promotionType, String promotionName, String promotionUrl, String promotionStartTime, String promotionEndTime, String promotionIdUrl) {
        // Event "ACTIVITY". Param keys differ from argument names: promotionUrl is stored under
        // "image", and promotionIdUrl under "promotionUrl".
        TrackUtil.ImMessageSend("活动");
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("ACTIVITY");
        Map<String, String> params = new HashMap<>();
        params.put("promotionId", promotionId);
        params.put("promotionType", promotionType);
        params.put("promotionName", promotionName);
        params.put("image", promotionUrl);
        params.put("startTime", promotionStartTime);
        params.put("endTime", promotionEndTime);
        params.put("promotionUrl", promotionIdUrl);
        body.setParams(params);
        message.addBody(body);
        message.setTo(toChatUsername);
        sendMessage(message);
    }

    /**
     * 发送专题
     */
    protected void sendTopicMessage(String topicId, String topicName, String topicImage, String topicUrl) {
        // Event "TOPIC", with the image stored under "pictures".
        TrackUtil.ImMessageSend("专题");
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("TOPIC");
        Map<String, String> params = new HashMap<>();
        params.put("id", topicId);
        params.put("name", topicName);
        params.put("pictures", topicImage);
        params.put("url", topicUrl);
        body.setParams(params);
        message.addBody(body);
        message.setTo(toChatUsername);
        sendMessage(message);
    }

    /**
     * send location message
     */
    protected void sendLocationMessage(double latitude, double longitude, String locationAddress, String addressName) {
        // addressName is the address given to createLocationSendMessage, and locationAddress goes
        // into the "addressName" attribute. onActivityResult passes the picker's address as
        // locationAddress and its snippet as addressName.
        TrackUtil.ImMessageSend("位置");
        EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, addressName, toChatUsername);
        message.setAttribute("addressName", locationAddress);
        sendMessage(message);
    }

    /**
     * send new order message
     *
     * @param bundle 订单bundle，所有key作为自定义消息参数
     */
    public void sendOrderMessage(Bundle bundle) {
        // A null bundle sends nothing. Each key is read with Bundle.getString, so a non-string
        // value becomes null in the params. The event is "ORDERDETAIL".
        if (bundle == null) {
            return;
        }
        TrackUtil.ImMessageSend("订单");
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("ORDERDETAIL");

        Map<String, String> params = new HashMap<>();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.getString(key));
        }

        body.setParams(params);
        message.addBody(body);
        message.setTo(toChatUsername);
        sendMessage(message);
    }

    @Override
    protected void sendMessage(EMMessage message) {
        // Every message sent by this class passes through here, in this order: null guard, helper
        // attributes (robot flag), chat-type attributes, sender attributes, push text for non-text
        // messages, channel, status callback, view-model notice, SDK send, list refresh.
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            //set extension
            chatFragmentHelper.onSetMessageAttributes(message);
        }


        //单聊
        if (chatType == Constant.CHATTYPE_SINGLE) {
            // For each peer key, a value already in the conversation ext wins over the field and
            // is written back. Example: stored toName "A" with mToName "B" gives the message "A"
            // and keeps "A". With nothing stored, "B" is used and stored.
            message.setChatType(EMMessage.ChatType.Chat);
            message.setAttribute("toRoleType", ChatUtil.getConversationExtValueByKey(conversation, "toRoleType", mToRoleType));
            message.setAttribute("toFace", ChatUtil.getConversationExtValueByKey(conversation, "toFace", mToFace));
            message.setAttribute("toName", ChatUtil.getConversationExtValueByKey(conversation, "toName", mToName));
            message.setAttribute("shopId", ChatUtil.getConversationExtValueByKey(conversation, "shopId", mShopId));
            ChatUtil.setConversationExtKeyValue(conversation, "toRoleType", ChatUtil.getConversationExtValueByKey(conversation, "toRoleType", mToRoleType));
            ChatUtil.setConversationExtKeyValue(conversation, "toFace", ChatUtil.getConversationExtValueByKey(conversation, "toFace", mToFace));
            ChatUtil.setConversationExtKeyValue(conversation, "toName", ChatUtil.getConversationExtValueByKey(conversation, "toName", mToName));
            ChatUtil.setConversationExtKeyValue(conversation, "shopId", ChatUtil.getConversationExtValueByKey(conversation, "shopId", mShopId));
        } else if (chatType == Constant.CHATTYPE_GROUP) {
            //群聊
            message.setChatType(EMMessage.ChatType.GroupChat);
            // "slient" defaults to 1 or 0 from the group silence flag, unless a caller already set
            // it, as getRobotIdSend does.
            if (TextUtils.isEmpty(message.getStringAttribute("slient", ""))) {
                message.setAttribute("slient", mGroupSlient ? 1 : 0);
            }
            message.setAttribute("groupFace", ChatUtil.getConversationExtValueByKey(conversation, "groupFace", mGroupFace));
            // groupName carries the group id (toChatUsername), not a display name.
            message.setAttribute("groupName", toChatUsername);
            message.setAttribute("groupIdentity", mGroupIdentity);
            ChatUtil.setConversationExtKeyValue(conversation, "groupFace", ChatUtil.getConversationExtValueByKey(conversation, "groupFace", mGroupFace));
            ChatUtil.setConversationExtKeyValue(conversation, "groupIdentity", ChatUtil.getConversationExtValueByKey(conversation, "groupIdentity", mGroupIdentity));
        } else if (chatType == Constant.CHATTYPE_CHATROOM) {
            //聊天室
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }

        // The push sender name is the message's user name, unless the user info callback gives a
        // non-empty name.
        String pushContent = message.getUserName();

        if (ChatHelper.getInstance().getUserInfoCallBack() != null) {
            ChatHelper.UserInfoCallBack callBack = ChatHelper.getInstance().getUserInfoCallBack();
            if (!TextUtils.isEmpty(callBack.getUserName())) {
                message.setAttribute("name", callBack.getUserName());
                pushContent = callBack.getUserName();
            }
            if (!TextUtils.isEmpty(callBack.getUserAvatar())) {
                message.setAttribute("face", callBack.getUserAvatar());
            }
            //设置发送者类型
            message.setAttribute("roleType", com.mivavex.chat.config.GalnoVexImManager.getRoleType());
            if (!TextUtils.isEmpty(callBack.getUserRoleName()))
                message.setAttribute("roleName", callBack.getUserRoleName());
        }
        // Non-text messages get em_apns_ext with em_push_content set to "name：digest", using a
        // full-width colon and the digest from EaseCommonUtils.getMessageDigest. Text messages get
        // no custom push content here.
        if (message.getType() != EMMessage.Type.TXT) {
            JSONObject object = new JSONObject();
            try {
                object.put("em_push_content", pushContent + "：" + EaseCommonUtils.getMessageDigest(message, getContext()));
                message.setAttribute("em_apns_ext", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //设置消息渠道
        message.setAttribute("channel", com.mivavex.chat.config.GalnoVexImManager.getAppChannel());

        message.setMessageStatusCallback(messageStatusCallback);

        // The view model is told about the message, with the robot id, before the SDK send.
        mChatViewModel.onSendMessage(message, toChatUsername, mRobotId);

        EMClient.getInstance().chatManager().sendMessage(message);
        // show the message on list view  显示发送消息
        if (isMessageListInited) {
            // The list shows the new message only once it has been initialized.
            messageList.refreshSelectLast(true);
        }
        if (GalnoVexImManager.isTrackCommunicateMessageSend()) {
            TrackUtil.communicateMessageSend("聊天窗口", EaseCommonUtils.getMessageDesc(message, getContext()));
        }
    }


    @Override
    public void getImUserDetailSuc(TelsarioUserDetail detail) {
        // A null detail changes nothing. The title bar is set before mToRoleType is updated, so
        // setTitleBarData reads the stored toRoleType or the previous field value. An empty
        // mShopId is filled from the conversation ext. The peer fields are then refreshed, but
        // stored ext values are kept.
        if (detail != null) {
            setTitleBarData(detail);
            if (TextUtils.isEmpty(mShopId)) {
                mShopId = ChatUtil.getConversationExtValueByKey(conversation, "shopId", "");
            }
            mToRoleType = String.valueOf(detail.getIdentity());
            mToFace = detail.getUserHead();
            mToName = detail.getUserName();
            ChatUtil.setConversationExtKeyValue(conversation, "toRoleType", ChatUtil.getConversationExtValueByKey(conversation, "toRoleType", mToRoleType));
            ChatUtil.setConversationExtKeyValue(conversation, "toFace", ChatUtil.getConversationExtValueByKey(conversation, "toFace", mToFace));
            ChatUtil.setConversationExtKeyValue(conversation, "toName", ChatUtil.getConversationExtValueByKey(conversation, "toName", mToName));
            ChatUtil.setConversationExtKeyValue(conversation, "shopId", ChatUtil.getConversationExtValueByKey(conversation, "shopId", mShopId));
        }
    }

    /**
     * 根据对方角色设置单聊标题栏
     */
    private void setTitleBarData(TelsarioUserDetail detail) {
        // Applies only to single chats. Roles "4" and "5" show the centered layout with user name,
        // customer name and a role label, and "5" also sets custom label colors. Other roles show
        // a plain title, falling back to toChatUseRealName when the name is empty.
        if (chatType == Constant.CHATTYPE_SINGLE) {
            String ChatUserType = ChatUtil.getConversationExtValueByKey(conversation, "toRoleType", mToRoleType);
            if (ChatUserType.equalsIgnoreCase("4")) {
                //显示公司名称
                titleBar.setCenterLayoutVisibility(View.VISIBLE);
                titleBar.setNormalTitleAndSilenceIconVisibility(View.GONE);
                titleBar.setCenterMainTitle(detail.getUserName());
                titleBar.setCenterSubTitle(detail.getCustomerName());
                titleBar.setCenterLabel("友商买家");
            } else if (ChatUserType.equalsIgnoreCase("5")) {
                titleBar.setCenterLayoutVisibility(View.VISIBLE);
                titleBar.setNormalTitleAndSilenceIconVisibility(View.GONE);
                titleBar.setCenterMainTitle(detail.getUserName());
                titleBar.setCenterSubTitle(detail.getCustomerName());
                titleBar.setCenterLabel("严选");
                titleBar.setCenterLabelColor(R.color.color_9766FF, R.drawable.bg_label_f3edff);
            } else {
                //其他类型显示普通标题
                titleBar.setCenterLayoutVisibility(View.GONE);
                titleBar.setSilenceIconVisibility(View.GONE);
                titleBar.setNormalTitleVisibility(View.VISIBLE);
                titleBar.setTitle(TextUtils.isEmpty(detail.getUserName()) ? toChatUseRealName : detail.getUserName());
            }
        }
    }

    @Override
    public void getGroupDetailSuc(TelsarioGroupDetail telsarioGroupDetail) {
        // A null detail is ignored. The group face and identity fields are replaced, but the
        // conversation ext keeps any values already stored. The title becomes the group name from
        // the detail.
        if (telsarioGroupDetail == null) {
            return;
        }
        mGroupFace = telsarioGroupDetail.getGroupImage();
        mGroupIdentity = telsarioGroupDetail.getGroupSign();
        if (chatType == Constant.CHATTYPE_GROUP) {
            ChatUtil.setConversationExtKeyValue(conversation, "groupFace", ChatUtil.getConversationExtValueByKey(conversation, "groupFace", mGroupFace));
            ChatUtil.setConversationExtKeyValue(conversation, "groupIdentity", ChatUtil.getConversationExtValueByKey(conversation, "groupIdentity", mGroupIdentity));
        }
        titleBar.setTitle(telsarioGroupDetail.getHxGroupName());
    }

    @Override
    protected String getUserName() {
        // Uses the non-empty name from the user info callback when there is one, else the base
        // class's name.
        if (ChatHelper.getInstance().getUserInfoCallBack() != null && !TextUtils.isEmpty(ChatHelper.getInstance().getUserInfoCallBack().getUserName())) {
            return ChatHelper.getInstance().getUserInfoCallBack().getUserName();
        }
        return super.getUserName();
    }

    /**
     * Callback target of queryGroupUsersById in onActivityCreated and getRobotIdSend.
     */
    protected void setRobotId(String mRobotId) {
        this.mRobotId = mRobotId;
    }
}
