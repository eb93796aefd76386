/*
 * Forwards group-invitation requests from a screen to GroupInvitationModel and turns each reply
 * into a call on the IView given at construction. Each request method hands the model an anonymous
 * callback. When that callback fires, a null response is ignored, a successful one delivers its
 * payload to the matching ...Suc method, and any other reply shows the server text through
 * showMsg. Two reply shapes are in play: the TelsarioResponse2 calls read the payload from
 * getInfo() and the text from getMsg(), while accept and refuse use TelsarioResponse, where the
 * payload is getResult() and the text is getInfo().
 */
package com.telsario.filedwork.im.presenter;

import android.content.Context;

import com.telsario.filedwork.im.bean.GroupInvitationBean;
import com.telsario.filedwork.im.bean.IMContactserInfoBean;
import com.telsario.filedwork.im.contract.IGroupInvitationContract;
import com.telsario.filedwork.im.model.GroupInvitationModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.message.bean.UnReadCount;
import com.loopj.android.http.RequestParams;

import java.util.Map;

public class GroupInvitationPresenter implements IGroupInvitationContract.IPresenter{

    private Context mContext;
    private String mTag;
    private IGroupInvitationContract.IView mView;
    private IGroupInvitationContract.IModel mModel;


    public GroupInvitationPresenter(Context context, String tag, IGroupInvitationContract.IView view){
        this.mContext = context;
        this.mTag = tag;
        this.mView = view;
        // Each presenter builds its own model from the same tag the caller passed in.
        this.mModel = new GroupInvitationModel(tag);
    }


    @Override
    public void getGroupInvitationList(Map<String, String> params) {
       // Success needs both isSuccess() and a non-null info. A reply with isSuccess() true but
       // getInfo() null therefore takes the else branch and calls showMsg(getMsg()) instead of
       // delivering an empty list.
       mModel.getGroupInvitationList(params, new ICallBackV2<TelsarioResponse2<GroupInvitationBean.GroupInvitationBeanRes>>() {
           @Override
           public void onResponse(TelsarioResponse2<GroupInvitationBean.GroupInvitationBeanRes> response) {
                if(response != null){
                    if(response.isSuccess() && response.getInfo() != null){
                        // Only the notices field of the body is passed to the view.
                        mView.getGroupInvitationListSuc(response.getInfo().notices);
                    }else{
                        mView.showMsg(response.getMsg());
                    }
                }
           }

           @Override
           public void onErrorResponse(Exception error) {
           }
       });
    }

    @Override
    public void readMessageById(Map<String, String> params) {
        mModel.readMessageById(params, new ICallBackV2<TelsarioResponse2<UnReadCount>>() {
            @Override
            public void onResponse(TelsarioResponse2<UnReadCount> response) {
                if(response != null){
                    if(response.isSuccess()){
                        // On success the view receives an empty string, not the UnReadCount in the
                        // reply, so it learns only that the read went through.
                        mView.readMessageByIdSuc("");
                    }else{
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

    @Override
    public void accept(RequestParams params) {
        // This uses the V1 callback and response. The failure text comes from getInfo(), and
        // acceptSuc receives getResult() unchanged, whatever Boolean value it holds.
        mModel.accept(params, new ICallBackV1<TelsarioResponse<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse<Boolean> response) {
                if(response != null){
                    if(response.isSuccess()){
                        mView.acceptSuc(response.getResult());
                    }else{
                        mView.showMsg(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                // Whatever getMessage() returns goes straight to showMsg, including null, which
                // Exception allows.
                mView.showMsg(error.getMessage());
            }
        });
    }

    @Override
    public void refuse(RequestParams params) {
        // Same handling as accept, but success reaches refuseSuc; null responses are dropped.
        mModel.refuse(params, new ICallBackV1<TelsarioResponse<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse<Boolean> response) {
                if(response != null){
                    if(response.isSuccess()){
                        mView.refuseSuc(response.getResult());
                    }else{
                        mView.showMsg(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                mView.showMsg(error.getMessage());
            }
        });
    }

    /**
     * 查询可联系人信息
     */
    @Override
    public void queryIMContactserInfo(Map<String, Object> params) {
        // Unlike the other TelsarioResponse2 handlers in this class, success here is tested with
        // getCode() == 0 rather than isSuccess(), and info is passed on even when it is null.
        mModel.queryIMContactserInfo(params, new ICallBackV2<TelsarioResponse2<IMContactserInfoBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<IMContactserInfoBean> response) {
                if (response!=null){
                    if (response.getCode()==0){
                        mView.queryIMContactserInfoSuc(response.getInfo());
                    }else {
                        mView.showMsg(response.getMsg());
                    }

                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                 // As in accept and refuse, a transport error is reported to the view.
                 mView.showMsg(error.getMessage());
            }

        });
    }



}
