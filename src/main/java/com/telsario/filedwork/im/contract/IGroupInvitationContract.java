/*
 * Declares the view, presenter and model for listing group invitations, accepting or refusing
 * them, marking a message read and fetching the user's chat account info. For two calls the
 * model's payload type differs from what the view receives, so the presenter has to convert the
 * result between model and view.
 */
package com.telsario.filedwork.im.contract;

import com.telsario.filedwork.im.bean.GroupInvitationBean;
import com.telsario.filedwork.im.bean.IMContactserInfoBean;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.message.bean.UnReadCount;
import com.loopj.android.http.RequestParams;

import java.util.List;
import java.util.Map;

/**
 * Contract for group invitations. accept and refuse use RequestParams with ICallBackV1 and
 * TelsarioResponse, while the rest use maps with ICallBackV2 and TelsarioResponse2, so the two kinds
 * of call cannot be swapped.
 */
public interface IGroupInvitationContract {
    /**
     * View
     */
    interface IView extends BaseView {
        /**
         * Receives a plain list, but the model's callback yields
         * GroupInvitationBean.GroupInvitationBeanRes, so the list must be taken out of that
         * wrapper first.
         */
        void getGroupInvitationListSuc(List<GroupInvitationBean> groupInvitationBeanList);
        void acceptSuc(Boolean result);
        void refuseSuc(Boolean result);
        /**
         * Receives a String although the model's callback carries an UnReadCount, so the presenter
         * decides which text to pass.
         */
        void readMessageByIdSuc(String msg);
        void queryIMContactserInfoSuc(IMContactserInfoBean imContactserInfoBean);
    }

    /**
     * Presenter
     */
    interface IPresenter  {
        void getGroupInvitationList(Map<String, String> map);
        void accept(RequestParams params);
        void refuse(RequestParams params);
        /**
         * Like getGroupInvitationList, this call takes string-only values, whereas
         * queryIMContactserInfo takes Object values.
         */
        void readMessageById(Map<String, String> map);
        void queryIMContactserInfo(Map<String, Object> map);
    }

    /**
     * Model
     */
    interface IModel extends IBaseModel  {
        void getGroupInvitationList(Map<String, String> map, ICallBackV2<TelsarioResponse2<GroupInvitationBean.GroupInvitationBeanRes>> callBackV2);
        void accept(RequestParams params, ICallBackV1<TelsarioResponse<Boolean>> callBackV1);
        void refuse(RequestParams params, ICallBackV1<TelsarioResponse<Boolean>> callBackV1);
        void readMessageById(Map<String, String> map, ICallBackV2<TelsarioResponse2<UnReadCount>> callBackV2);
        void queryIMContactserInfo(Map<String, Object> map, ICallBackV2<TelsarioResponse2<IMContactserInfoBean>> callBackV2);

    }
}
