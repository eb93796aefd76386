/*
 * Loads the chat-group list, deletes a group and fetches customer info through IMMessageModel,
 * delivering every reply to one view. All three handlers follow the same rule: a null reply is
 * ignored, code 0 passes getInfo() to the matching ...Suc method, and any other code or a
 * transport error goes to showMsg. Only the group-list reply first asks HttpUtil.invalidInLogin
 * about the response and stops there if it returns true. cancelRequest is passed straight through
 * to the model.
 */
package com.telsario.filedwork.im.presenter;

import android.app.Activity;
import android.content.Context;

import com.telsario.filedwork.common.HttpUtil;
import com.telsario.filedwork.im.bean.CustomerInfoResponse;
import com.telsario.filedwork.im.bean.IMMessageGroupResponse;
import com.telsario.filedwork.im.contract.IImMessageContract;
import com.telsario.filedwork.im.model.IMMessageModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.Map;

public class IMMessagePresenter implements IImMessageContract.IPresenter{

    private String mTag;
    private Context mContext;
    private IImMessageContract.IModel mModel;
    private IImMessageContract.IView mView;

    /**
     * Whenever getGroupChatList is used, the context must be an Activity, because its reply casts
     * mContext to Activity and any other Context throws ClassCastException there.
     */
    public IMMessagePresenter(String tag, Context context, IImMessageContract.IView view){
        this.mTag = tag;
        this.mContext = context;
        this.mView = view;
        this.mModel = new IMMessageModel(mTag);
    }

    @Override
    public void getGroupChatList(Map<String, Object> params) {
        mModel.getGroupChatList(params, new ICallBackV2<TelsarioResponse2<IMMessageGroupResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<IMMessageGroupResponse> response) {
                if(response != null){
                    // 预防会话结束跳登录页返回
                    if(HttpUtil.invalidInLogin((Activity) mContext, response)){
                        // When invalidInLogin returns true, the reply is dropped before the code
                        // check, so neither the success method nor showMsg reaches the view.
                        return;
                    }
                    if(response.getCode() == 0){
                        mView.getGroupChatListSuc(response.getInfo());
                    }else{
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                mView.showMsg(error.getMessage());
            }
        });
    }

    @Override
    public void deleteGroup(Map<String, Object> params) {
        mModel.deleteGroup(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.deleteGroupSuc(response.getInfo());
                    }else{
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
               mView.showMsg(error.getMessage());
            }
        });
    }

    @Override
    public void getCustomerInfo(Map<String, Object> params) {
        // Unlike getGroupChatList, this reply does not pass through invalidInLogin.
        mModel.getCustomerInfo(params, new ICallBackV2<TelsarioResponse2<CustomerInfoResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerInfoResponse> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mView.getCustomerInfoSuc(response.getInfo());
                    }else{
                        mView.showMsg(response.getMsg());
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
     * This only delegates to the model, which decides what is cancelled and whether pending
     * callbacks still fire.
     */
    public void  cancelRequest(){
        mModel.cancelRequest();
    }
}
