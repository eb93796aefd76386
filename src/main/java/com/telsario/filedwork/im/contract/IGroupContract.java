/*
 * Declares three views for group info, group name and group people, one presenter that lists the
 * calls for all three, and the model behind them. A view starts a request through the presenter
 * with a map of request fields, and the result reaches it through the matching ...Suc method. Each
 * view declares only the success methods for its own subset of calls.
 */
package com.telsario.filedwork.im.contract;

import com.telsario.filedwork.im.bean.TelsarioEmployeeBean;
import com.telsario.filedwork.im.bean.GroupDetailBean;
import com.telsario.filedwork.im.bean.GroupPeopleResponse;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.List;
import java.util.Map;

/**
 * MVP contract for group info, name editing and membership. Each presenter call maps to a model
 * call of the same name, and the model answers through ICallBackV2 wrapping TelsarioResponse2.
 */
public interface IGroupContract  {
    /**
     * View
     */
    interface IGroupInfoView extends BaseView {
        /**
         * This is the only explicit failure callback in the contract, and it carries no reason.
         */
        void getGroupDetailFail();
        void getGroupDetailSuc(GroupDetailBean groupDetailBean);
        /**
         * Receives the whole wrapper rather than its list, so the view reads getData() itself and
         * must allow for null.
         */
        void queryGroupUsersByIdSuccess(GroupPeopleResponse groupUserBeanList);
        /**
         * Results use the boxed Boolean type, which, unlike boolean, can be null.
         */
        void updateGroupFreeSetSuc(Boolean result);
        void selectNewAdminSuc(Boolean result);
    }

    interface IGroupNameView extends BaseView {
        void updateGroupByGroupIdSuc(Boolean result);
    }

    interface IGroupPeopleView extends BaseView {
        void addPeopleSuc(Boolean result);
        /**
         * Unlike the other people-view callbacks, search hands back employee beans rather than a
         * Boolean.
         */
        void searchPeopleSuc(List<TelsarioEmployeeBean> telsarioEmployeeBeanList);
        void deletePeopleSuc(Boolean result);
    }

    /**
     * Presenter
     */
    interface IPresenter {
        void getGroupDetail(Map<String, Object> map);
        /**
         * Takes Map<String,String> while every other call takes Map<String,Object>, so only string
         * values can go in here.
         */
        void queryGroupUsersById(Map<String,String> map);
        void updateGroupFreeSet(Map<String,Object> map);
        void selectNewAdmin(Map<String,Object> map);
        void updateGroupByGroupId(Map<String,Object> map);
        void addPeople(Map<String,Object> map);
        void searchPeople(Map<String,Object> map);
        void deletePeople(Map<String,Object> map);
    }

    /**
     * Model
     */
    interface IModel extends IBaseModel {
        void getGroupDetail(Map<String, Object> map, ICallBackV2<TelsarioResponse2<GroupDetailBean>> callBack);
        void queryGroupUsersById(Map<String,String> map, ICallBackV2<TelsarioResponse2<GroupPeopleResponse>> callBack);
        void updateGroupFreeSet(Map<String,Object> map, ICallBackV2<TelsarioResponse2<Boolean>> callBack);
        void selectNewAdmin(Map<String,Object> map, ICallBackV2<TelsarioResponse2<Boolean>> callBack);
        void updateGroupByGroupId(Map<String,Object> map, ICallBackV2<TelsarioResponse2<Boolean>> callBack);
        void addPeople(Map<String,Object> map, ICallBackV2<TelsarioResponse2<Boolean>> callBack);
        void searchPeople(Map<String,Object> map, ICallBackV2<TelsarioResponse2<List<TelsarioEmployeeBean>>> callBack);
        void deletePeople(Map<String,Object> map, ICallBackV2<TelsarioResponse2<Boolean>> callBack);
    }


}
