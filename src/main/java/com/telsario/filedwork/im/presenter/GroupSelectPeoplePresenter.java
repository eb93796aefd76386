/*
 * Sends a staff invitation through GroupSelectPeopleModel and reports the outcome to the single
 * view given at construction.
 */
package com.telsario.filedwork.im.presenter;

import android.content.Context;

import com.telsario.filedwork.im.contract.IGroupSelectPeopleContract;
import com.telsario.filedwork.im.model.GroupSelectPeopleModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.loopj.android.http.RequestParams;

public class GroupSelectPeoplePresenter implements IGroupSelectPeopleContract.IPresenter{

    private String mTag;
    private Context mContext;
    private IGroupSelectPeopleContract.IView mView;
    private IGroupSelectPeopleContract.IModel mModel;

    /**
     * The tag is passed to the model built here, one model per presenter.
     */
    public GroupSelectPeoplePresenter(String tag, Context context, IGroupSelectPeopleContract.IView view){
        this.mTag = tag;
        this.mContext = context;
        this.mView = view;
        this.mModel = new GroupSelectPeopleModel(mTag);
    }

    @Override
    public void inviteStaff(RequestParams params) {
        // This uses the V1 response shape: isSuccess() picks the branch, getResult() is the
        // Boolean handed to inviteStaffSuc, and getInfo() carries the failure text. A null
        // response produces no view call.
        mModel.inviteStaff(params, new ICallBackV1<TelsarioResponse<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse<Boolean> response) {
                if(response != null){
                    if(response.isSuccess()){
                        mView.inviteStaffSuc(response.getResult());
                    }else{
                        mView.showMsg(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
               // A transport error shows the exception message, which names the status code.
               mView.showMsg(error.getMessage());
            }
        });
    }
}
