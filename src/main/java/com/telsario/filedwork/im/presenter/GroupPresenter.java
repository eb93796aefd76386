/*
 * Forwards group requests to GroupModel and routes each reply to one of three view interfaces held
 * in fields. Each of the four constructors fills in only the views it is given and leaves the rest
 * null. Every request method is tied to exactly one view: detail, member query, free-set and
 * new-admin replies go to the info view, renaming goes to the name view, and search, add and
 * delete go to the people view. A method must therefore be called only on a presenter built with
 * its view, or its reply will hit a null field. Every handler ignores a null response, treats code
 * 0 as success and sends any other code's getMsg() text to showMsg.
 */
package com.telsario.filedwork.im.presenter;

import android.content.Context;

import com.telsario.filedwork.im.bean.TelsarioEmployeeBean;
import com.telsario.filedwork.im.bean.GroupDetailBean;
import com.telsario.filedwork.im.bean.GroupPeopleResponse;
import com.telsario.filedwork.im.contract.IGroupContract;
import com.telsario.filedwork.im.model.GroupModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.List;
import java.util.Map;

public class GroupPresenter implements IGroupContract.IPresenter{

    private String mTag;
    private Context mContext;
    private IGroupContract.IModel mModel;

    /**
     * Which of these three fields are non-null depends on the constructor used, and this class has
     * no setter to add a view later.
     */
    private IGroupContract.IGroupInfoView mGroupInfoView;
    private IGroupContract.IGroupPeopleView mIGroupPeopleView;
    private IGroupContract.IGroupNameView mIGroupNameView;

    /**
     * Info view only: getGroupDetail, queryGroupUsersById, updateGroupFreeSet and selectNewAdmin
     * have a receiver.
     */
    public GroupPresenter(String tag, Context context, IGroupContract.IGroupInfoView groupInfoView){
        this.mTag = tag;
        this.mContext = context;
        this.mGroupInfoView = groupInfoView;
        this.mModel = new GroupModel(mTag);
    }

    /**
     * People view only: searchPeople, addPeople and deletePeople are usable, and any info-view
     * method would reach a null mGroupInfoView.
     */
    public GroupPresenter(String tag, Context context, IGroupContract.IGroupPeopleView iGroupPeopleView){
        this.mTag = tag;
        this.mContext = context;
        this.mIGroupPeopleView = iGroupPeopleView;
        this.mModel = new GroupModel(mTag);
    }

    /**
     * Both the info view and the people view are set, so every method except updateGroupByGroupId
     * has a receiver.
     */
    public GroupPresenter(String tag, Context context, IGroupContract.IGroupInfoView groupInfoView, IGroupContract.IGroupPeopleView iGroupPeopleView){
        this.mTag = tag;
        this.mContext = context;
        this.mGroupInfoView = groupInfoView;
        this.mIGroupPeopleView = iGroupPeopleView;
        this.mModel = new GroupModel(mTag);
    }

    /**
     * Name view only: updateGroupByGroupId is the one method whose reply has a receiver.
     */
    public GroupPresenter(String tag, Context context, IGroupContract.IGroupNameView iGroupNameView){
        this.mTag = tag;
        this.mContext = context;
        this.mIGroupNameView = iGroupNameView;
        this.mModel = new GroupModel(mTag);
    }

    @Override
    public void getGroupDetail(Map<String, Object> params) {
        // A non-zero code and a transport error both call getGroupDetailFail() and then showMsg,
        // in that order. On success the GroupDetailBean is passed on as returned, even if it is
        // null.
        mModel.getGroupDetail(params, new ICallBackV2<TelsarioResponse2<GroupDetailBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<GroupDetailBean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mGroupInfoView.getGroupDetailSuc(response.getInfo());
                    }else{
                        mGroupInfoView.getGroupDetailFail();
                        mGroupInfoView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                mGroupInfoView.getGroupDetailFail();
                mGroupInfoView.showMsg(error.getMessage());
            }
        });
    }

    @Override
    public void queryGroupUsersById(Map<String, String> params) {
        // Although this query is about members, its reply goes to mGroupInfoView rather than the
        // people view, so it needs the first or third constructor.
        mModel.queryGroupUsersById(params, new ICallBackV2<TelsarioResponse2<GroupPeopleResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<GroupPeopleResponse> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mGroupInfoView.queryGroupUsersByIdSuccess(response.getInfo());
                    }else{
                        mGroupInfoView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
               mGroupInfoView.showMsg(error.getMessage());
            }
        });
    }

    @Override
    public void updateGroupFreeSet(Map<String, Object> params) {
        mModel.updateGroupFreeSet(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mGroupInfoView.updateGroupFreeSetSuc(response.getInfo());
                    }else{
                        mGroupInfoView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
               mGroupInfoView.showMsg(error.getMessage());
            }
        });
    }

    @Override
    public void updateGroupByGroupId(Map<String, Object> params) {
        // This is the only method that uses mIGroupNameView, so it works only with the fourth
        // constructor.
        mModel.updateGroupByGroupId(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mIGroupNameView.updateGroupByGroupIdSuc(response.getInfo());
                    }else{
                        mIGroupNameView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

    @Override
    public void searchPeople(Map<String, Object> params) {
        // A code-0 reply hands over the employee list as returned, which may be null or empty,
        // because the presenter does not inspect it.
        mModel.searchPeople(params, new ICallBackV2<TelsarioResponse2<List<TelsarioEmployeeBean>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<TelsarioEmployeeBean>> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mIGroupPeopleView.searchPeopleSuc(response.getInfo());
                    }else{
                        mIGroupPeopleView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
               mIGroupPeopleView.showMsg(error.getMessage());
            }
        });
    }

    @Override
    public void addPeople(Map<String, Object> params) {
        // addPeople and deletePeople share this shape: on code 0, the Boolean in info goes to the
        // people view.
        mModel.addPeople(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mIGroupPeopleView.addPeopleSuc(response.getInfo());
                    }else{
                        mIGroupPeopleView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
               mIGroupPeopleView.showMsg(error.getMessage());
            }
        });
    }

    @Override
    public void deletePeople(Map<String, Object> params) {
        mModel.deletePeople(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mIGroupPeopleView.deletePeopleSuc(response.getInfo());
                    }else{
                        mIGroupPeopleView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
               mIGroupPeopleView.showMsg(error.getMessage());
            }
        });
    }

    @Override
    public void selectNewAdmin(Map<String, Object> params) {
        // Choosing a new admin reports to the info view, unlike the member add and delete calls
        // above.
        mModel.selectNewAdmin(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mGroupInfoView.selectNewAdminSuc(response.getInfo());
                    }else{
                        mGroupInfoView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
               mGroupInfoView.showMsg(error.getMessage());
            }
        });
    }
}
