/*
 * Drives the share screens: it turns view actions into model requests and routes the results back
 * to whichever view it was built with. Each constructor stores exactly one view, either the
 * activity view or the topic view, and leaves the other null. onSend, onPreview and onShare
 * null-check both views, so they work with either constructor. queryActivityList and
 * queryTopicList call their own view without a check. A response code of 0 is treated as success
 * throughout.
 */
package com.telsario.filedwork.share.presenter;

import android.content.Context;
import android.util.Log;

import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.im.bean.SendActivityResponse;
import com.telsario.filedwork.im.bean.SendTopicResponse;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.share.bean.CustomerInfo;
import com.telsario.filedwork.share.bean.RQCode;
import com.telsario.filedwork.share.contract.IShareActivitiesContract;
import com.telsario.filedwork.share.model.ShareActivitiesModel;

import java.util.HashMap;
import java.util.Map;

public class ShareActivitiesPresenter implements IShareActivitiesContract.IPresenter {
    private static final String TAG = ShareActivitiesPresenter.class.getSimpleName();
    /**
     * Created fresh in each constructor with the caller's tag, so every presenter owns its own
     * model.
     */
    private IShareActivitiesContract.IModel mModel;
    private IShareActivitiesContract.IactivityView mActivityView;
    private IShareActivitiesContract.ItopicView mItopicView;
    private Context mContext;

    /**
     * Constructor for the activity-list screen; mItopicView stays null.
     */
    public ShareActivitiesPresenter(Context context, String TAG, IShareActivitiesContract.IactivityView view) {
        this.mActivityView = view;
        this.mContext = context;
        mModel = new ShareActivitiesModel(TAG);
    }

    /**
     * Constructor for the topic-list screen; mActivityView stays null.
     */
    public ShareActivitiesPresenter(Context context, String TAG, IShareActivitiesContract.ItopicView view) {
        this.mItopicView = view;
        this.mContext = context;
        mModel = new ShareActivitiesModel(TAG);
    }

    @Override
    public void queryActivityList(Map<String, Object> params) {
        // A null response triggers neither the success nor the failure callback on the view. Code
        // 0 hands the info to the view; any other code shows the server message and then signals
        // failure.
        mModel.queryActivityList(params, new ICallBackV2<TelsarioResponse2<SendActivityResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<SendActivityResponse> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        // mActivityView is not null-checked here, so this path needs the
                        // activity-view constructor.
                        mActivityView.queryActivityListSuc(response.getInfo());
                    } else {
                        mActivityView.showMsg(response.getMsg());
                        mActivityView.queryActivityListFail();
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // On a transport error, the exception message is shown before the failure
                // callback, matching the non-zero-code path.
                mActivityView.showMsg(e.getMessage());
                mActivityView.queryActivityListFail();
            }
        });
    }

    @Override
    public void queryTopicList(Map<String, Object> params) {
        // Mirrors queryActivityList for topics; mItopicView is used unchecked, so this needs the
        // topic-view constructor.
        mModel.queryTopicList(params, new ICallBackV2<TelsarioResponse2<SendTopicResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<SendTopicResponse> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mItopicView.queryTopicListSuc(response.getInfo());
                    } else {
                        mItopicView.showMsg(response.getMsg());
                        mItopicView.queryTopicListFail();
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mItopicView.showMsg(e.getMessage());
                mItopicView.queryTopicListFail();
            }
        });
    }

    @Override
    public void onSend() {
        mModel.queryCustomerId(new ICallBackV2<TelsarioResponse2<CustomerInfo>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerInfo> response) {
                if (response.getCode() == 0){
                    // The customer id is cached under "tempCustomerId" before any view is told to
                    // show the send screen, so the value is already stored when the view reacts.
                    ACache.get(mContext).put("tempCustomerId",response.getInfo().getCustomerId());
                    if (null != mActivityView) {
                        mActivityView.showSendActivity();
                    }
                    if (null != mItopicView) {
                        mItopicView.showSendActivity();
                    }
                } else {
                    // A non-zero code is reported through showPreviewFailed, the same callback
                    // onPreview uses.
                    if (null != mActivityView) {
                        mActivityView.showPreviewFailed(response.getMsg());
                    }
                    if (null != mItopicView) {
                        mItopicView.showPreviewFailed(response.getMsg());
                    }
                }

            }

            @Override
            public void onErrorResponse(Exception e) {
                // Errors are only logged here; no view callback runs.
                Log.e(TAG,e.getMessage());

            }
        });

    }

    @Override
    public void onPreview() {
        // Same flow as onSend, including the "tempCustomerId" cache write, but success calls
        // showPreviewActivity.
        mModel.queryCustomerId(new ICallBackV2<TelsarioResponse2<CustomerInfo>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerInfo> response) {
                if (response.getCode() == 0){
                    ACache.get(mContext).put("tempCustomerId",response.getInfo().getCustomerId());
                    if (null != mActivityView){
                        mActivityView.showPreviewActivity();
                    }

                    if (null != mItopicView){
                        mItopicView.showPreviewActivity();
                    }
                } else {
                    if (null != mActivityView){
                        mActivityView.showPreviewFailed(response.getMsg());
                    }
                    if (null != mItopicView){
                        mItopicView.showPreviewFailed(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                Log.e(TAG, e.getMessage());
            }
        });
    }

    @Override
    public void onShare(long clickId, int type, String userId, String directShopId) {
        // Example: onShare(42, 3, "u1", "d9") sends {type=3, id=42, userId="u1", source=1,
        // directShopId="d9"}. The source value is always 1.
        Map<String, Object> params = new HashMap<>();
        params.put("type",type);
        params.put("id",clickId);
        params.put("userId",userId);
        params.put("source",1);
        params.put("directShopId",directShopId);
        mModel.getRQCode(params, new ICallBackV2<TelsarioResponse2<RQCode>>() {
            @Override
            public void onResponse(TelsarioResponse2<RQCode> response) {
                // On code 0, the QR code URL from the response info is passed to whichever view is
                // set.
                if (response.getCode() == 0){
                    if (null != mActivityView){
                        mActivityView.showShareImage(response.getInfo().getRqCodeUrl());
                    }
                    if (null != mItopicView){
                        mItopicView.showShareImage(response.getInfo().getRqCodeUrl());
                    }
                } else {
                    if (null != mActivityView){
                        mActivityView.showShareFailed(response.getMsg());
                    }
                    if (null != mItopicView){
                        mItopicView.showShareFailed(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // A request error ends in showShareImage(null) rather than showShareFailed, so the
                // view receives a null image URL.
                if (null != mActivityView){
                    mActivityView.showShareImage(null);
                }
                if (null != mItopicView){
                    mItopicView.showShareImage(null);
                }
            }
        });
    }
}
