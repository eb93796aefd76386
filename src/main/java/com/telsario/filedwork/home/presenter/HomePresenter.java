/*
 * Bridges the home screen's view to two models. Each public method passes the caller's parameter
 * map to HomeModel or GroupInvitationModel, along with a callback that routes the reply back to
 * the view. Three calls use the V2 reply shape, where code 0 means success and the info payload is
 * handed on. The user-info call uses the V1 shape and checks isSuccess instead. Failures reach the
 * view's showMsg for the add-group and config calls, only the log for the contact query, and
 * nothing for the user-info call. A null response is ignored in every callback.
 */
package com.telsario.filedwork.home.presenter;

import android.content.Context;

import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.home.bean.SysConfigs;
import com.telsario.filedwork.home.bean.UserInfoForEventBean;
import com.telsario.filedwork.home.contract.HomeContract;
import com.telsario.filedwork.home.model.HomeModel;
import com.telsario.filedwork.im.bean.IMContactserInfoBean;
import com.telsario.filedwork.im.model.GroupInvitationModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeContract.IPresenter {

    private HomeContract.IView mView;
    private HomeContract.IModel mModel;
    private GroupInvitationModel mGroupInvitationModel;
    private String mTag;
    private Context mContext;

    /**
     * Both models receive the same tag that this class also uses for its own log lines.
     */
    public HomePresenter(String mTag, Context mContext, HomeContract.IView mView) {
        this.mTag = mTag;
        this.mContext = mContext;
        this.mView = mView;
        mModel = new HomeModel(mTag);
        mGroupInvitationModel = new GroupInvitationModel(mTag);
    }

    @Override
    public void addGroupNewMessage(Map<String, Object> params) {
        mModel.addGroupNewMessage(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                // A null response leads to no view call at all, so the view gets neither a success
                // callback nor a message.
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.addGroupNewMessageSuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Transport or parsing errors surface only as the exception's message, which can
                // be null if the exception carries none.
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void queryIMContactserInfo(Map<String, Object> params) {
        mGroupInvitationModel.queryIMContactserInfo(params, new ICallBackV2<TelsarioResponse2<IMContactserInfoBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<IMContactserInfoBean> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.queryIMContactserInfo(response.getInfo());
                    } else {
                        // Unlike the add-group and config calls, a failed contact lookup is only
                        // logged, so the view is not told and keeps whatever it showed before.
                        LogUtils.d(mTag, "queryIMContactserInfo fail " + response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                LogUtils.d(mTag, "onErrorResponse " + e.getMessage());
            }
        });
    }

    @Override
    public void getUserInfoForEvent(Map<String, Object> params) {
        mModel.getUserInfoForEvent(params, new ICallBackV1<TelsarioResponse<UserInfoForEventBean>>() {
            @Override
            public void onResponse(TelsarioResponse<UserInfoForEventBean> response) {
                // This call uses the V1 response shape: success is read from isSuccess and the
                // payload from getResult, rather than from code and info.
                if (response != null && response.isSuccess()) {
                    mView.getUserInfoForEventSuc(response.getResult());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
            }
        });
    }

    @Override
    public void getSysConfig(Map<String, Object> params) {
        mModel.getSysConfig(params, new ICallBackV2<TelsarioResponse2<List<SysConfigs>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<SysConfigs>> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        // The list is passed through exactly as received, so an empty or null info
                        // reaches the view unchanged.
                        mView.getSysConfigSuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }
}
