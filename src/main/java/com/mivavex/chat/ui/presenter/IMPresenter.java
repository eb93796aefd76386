/*
 * Connects IM screens to IMModel. Each request method packs its arguments into a map of objects,
 * hands it to the model with a JsonCallback, and forwards the reply's info to one view interface.
 * A response code of 0 counts as success; any other code shows the server's message as a toast
 * through the stored Context, and transport failures are only logged under the tag. Each
 * constructor stores one view, or the user-detail and group-detail pair, and leaves the other view
 * fields null. An instance should therefore only be used for the methods that report to the view
 * it was built with.
 */
package com.mivavex.chat.ui.presenter;

import android.content.Context;

import com.hyphenate.util.EMLog;
import com.luck.picture.lib.tools.ToastUtils;
import com.galnovex.b2b.network.http.TelsarioResponse;
import com.galnovex.b2b.network.http.JsonCallback;
import com.mivavex.chat.domain.TelsarioGroupDetail;
import com.mivavex.chat.domain.TelsarioUserDetail;
import com.mivavex.chat.domain.YolineMessageResponse;
import com.mivavex.chat.domain.YonlineContactResponse;
import com.mivavex.chat.domain.response.IMContactResponse;
import com.mivavex.chat.domain.response.IMGroupContactResponse;
import com.mivavex.chat.domain.response.IMMessageGroupResponse;
import com.mivavex.chat.ui.contract.IMContract;
import com.mivavex.chat.ui.model.IMModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMPresenter implements IMContract.IPresenter {

    /**
     * Each constructor builds it from the same tag, so all calls of one presenter go through one
     * model.
     */
    private IMContract.IModel mModel;
    private String mTag;
    /**
     * Used only to show toasts for non-zero response codes.
     */
    private Context mContext;
    private IMContract.IGroupView mGroupView;
    private IMContract.IContactView mContactView;
    private IMContract.IGroupContactView mGroupContactView;
    private IMContract.IUserDetailView mUserDetailView;
    private IMContract.IGroupDetailView mGroupDetailView;
    private IMContract.IYolineContactsView mYolineContactsView;
    private IMContract.IMessageView mYolineMessageView;


    /**
     * The constructors differ only in which view field they fill, and Java picks the overload by
     * the static type of the view argument.
     */
    public IMPresenter(Context context, String tag, IMContract.IGroupView view) {
        mContext = context;
        mTag = tag;
        mGroupView = view;
        mModel = new IMModel(mTag);
    }

    public IMPresenter(Context context, String tag, IMContract.IContactView view) {
        mContext = context;
        mTag = tag;
        mContactView = view;
        mModel = new IMModel(mTag);
    }

    public IMPresenter(Context context, String tag, IMContract.IGroupContactView view) {
        mContext = context;
        mTag = tag;
        mGroupContactView = view;
        mModel = new IMModel(mTag);
    }

    public IMPresenter(Context context, String tag, IMContract.IUserDetailView view) {
        mContext = context;
        mTag = tag;
        mUserDetailView = view;
        mModel = new IMModel(mTag);
    }

    /**
     * Fills both the user-detail and group-detail views, for a screen that calls both
     * getImUserDetail and getGroupDetail.
     */
    public IMPresenter(Context context, String tag, IMContract.IUserDetailView view, IMContract.IGroupDetailView groupDetailView) {
        mContext = context;
        mTag = tag;
        mUserDetailView = view;
        mGroupDetailView = groupDetailView;
        mModel = new IMModel(mTag);
    }


    public IMPresenter(Context context, String tag, IMContract.IYolineContactsView view) {
        mContext = context;
        mTag = tag;
        mYolineContactsView = view;
        mModel = new IMModel(mTag);
    }

    public IMPresenter(Context context, String tag, IMContract.IMessageView view) {
        mContext = context;
        mTag = tag;
        mYolineMessageView = view;
        mModel = new IMModel(mTag);
    }


    @Override
    public void getGroupChatList(String empId, int pageNo, int pageSize) {
        // Values keep their own types, so pageNo 1 and pageSize 20 go in as Integers next to the
        // string empId, giving {empId="e1", pageNo=1, pageSize=20}.
        Map<String, Object> params = new HashMap<>();
        params.put("empId", empId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        mModel.getGroupChatList(params, new JsonCallback<TelsarioResponse<IMMessageGroupResponse>>() {
            @Override
            public void onFailure(Exception e) {
                // A failed call is only logged, and the view is not told.
                EMLog.d(mTag, "e:" + e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse<IMMessageGroupResponse> response) {
                // Code 0 is success, and the info, possibly null, goes to the view unchecked. Any
                // other code shows response.getMsg() as a toast and skips the view.
                if (response.getCode() == 0) {
                    // mGroupView is set only by the IGroupView constructor.
                    mGroupView.getGroupChatListSuc(response.getInfo());
                } else {
                    ToastUtils.s(mContext, response.getMsg());
                }
            }
        });
    }

    @Override
    public void queryContactList(String staffId, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("staffId", staffId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        mModel.queryContactList(params, new JsonCallback<TelsarioResponse<IMContactResponse>>() {
            @Override
            public void onFailure(Exception e) {
                EMLog.d(mTag, "e:" + e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse<IMContactResponse> response) {
                if (response.getCode() == 0) {
                    // Reaches mContactView, which is filled only by the IContactView constructor.
                    mContactView.queryContactListSuc(response.getInfo());
                } else {
                    ToastUtils.s(mContext, response.getMsg());
                }
            }
        });
    }

    @Override
    public void queryGroupContactList(String staffId, String keyWord) {
        Map<String, Object> params = new HashMap<>();
        params.put("staffId", staffId);
        params.put("keyWord", keyWord);
        mModel.queryGroupContactList(params, new JsonCallback<TelsarioResponse<IMGroupContactResponse>>() {
            @Override
            public void onFailure(Exception e) {
                EMLog.d(mTag, "e:" + e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse<IMGroupContactResponse> response) {
                if (response.getCode() == 0) {
                    // Reaches mGroupContactView, which is filled only by the IGroupContactView
                    // constructor.
                    mGroupContactView.queryGroupContactListSuc(response.getInfo());
                } else {
                    ToastUtils.s(mContext, response.getMsg());
                }
            }
        });
    }

    @Override
    public void getImUserDetail(String hxUserId, String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("hxUserId", hxUserId);
        params.put("shopId", shopId);
        mModel.getImUserDetail(params, new JsonCallback<TelsarioResponse<TelsarioUserDetail>>() {
            @Override
            public void onFailure(Exception e) {
                EMLog.d(mTag, "e:" + e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse<TelsarioUserDetail> response) {
                if (response.getCode() == 0) {
                    // Requires mUserDetailView, which only the two constructors taking an
                    // IUserDetailView set.
                    mUserDetailView.getImUserDetailSuc(response.getInfo());
                } else {
                    ToastUtils.s(mContext, response.getMsg());
                }
            }
        });
    }

    @Override
    public void getGroupDetail(String hxGroupId, String hxUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("hxGroupId", hxGroupId);
        params.put("hxUserId", hxUserId);
        mModel.getGroupDetail(params, new JsonCallback<TelsarioResponse<TelsarioGroupDetail>>() {
            @Override
            public void onFailure(Exception e) {
                EMLog.d(mTag, "e:" + e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse<TelsarioGroupDetail> response) {
                if (response.getCode() == 0) {
                    // Needs the constructor that takes both views, because every other constructor
                    // leaves mGroupDetailView null.
                    mGroupDetailView.getGroupDetailSuc(response.getInfo());
                } else {
                    ToastUtils.s(mContext, response.getMsg());
                }
            }
        });
    }


    @Override
    public void queryAddressBook(String identity, String queryWord, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("identity", identity);
        params.put("queryWord", queryWord);
        // The result goes to mYolineContactsView, which is set only by the IYolineContactsView
        // constructor.
        mModel.queryAddressBook(params, new JsonCallback<TelsarioResponse<YonlineContactResponse>>() {
            @Override
            public void onFailure(Exception e) {
                EMLog.d(mTag, "e:" + e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse<YonlineContactResponse> response) {
                if (response.getCode() == 0) {
                    mYolineContactsView.queryAddressBookSuc(response.getInfo());
                } else {
                    ToastUtils.s(mContext, response.getMsg());
                }
            }
        });
    }

    @Override
    public void queryMessageList(List<Integer> categoryIds, int pageNo, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The id list is put in as a single value. The map's Object values allow this, where
        // ChatPresenter's string maps would not.
        params.put("categoryIds", categoryIds);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        mModel.queryMessageList(params, new JsonCallback<TelsarioResponse<List<YolineMessageResponse>>>() {
            @Override
            public void onFailure(Exception e) {
                EMLog.d(mTag, "e:" + e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse<List<YolineMessageResponse>> response) {
                if (response.getCode() == 0) {
                    // Both message methods report to mYolineMessageView, so one presenter built
                    // with an IMessageView serves both listing and marking as read.
                    mYolineMessageView.queryMessageListSuc(response.getInfo());
                } else {
                    ToastUtils.s(mContext, response.getMsg());
                }
            }
        });
    }

    @Override
    public void setMessageAllRead(List<Integer> categoryIds) {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryIds", categoryIds);
        mModel.setMessageAllRead(params, new JsonCallback<TelsarioResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                EMLog.d(mTag, "e:" + e.getMessage());
            }

            @Override
            public void onResponse(TelsarioResponse<Boolean> response) {
                if (response.getCode() == 0) {
                    // The Boolean in info is forwarded as it is, null included, for the view to
                    // interpret.
                    mYolineMessageView.setMessageAllReadSuc(response.getInfo());
                } else {
                    ToastUtils.s(mContext, response.getMsg());
                }
            }
        });
    }


}
