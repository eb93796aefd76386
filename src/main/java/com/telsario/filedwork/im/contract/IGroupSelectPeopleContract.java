/*
 * Declares the single invite-staff round trip. The presenter takes RequestParams, the model
 * answers through ICallBackV1 with TelsarioResponse<Boolean>, and the view learns the outcome from
 * inviteStaffSuc.
 */
package com.telsario.filedwork.im.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.loopj.android.http.RequestParams;

public interface IGroupSelectPeopleContract {
    /**
     * View
     */
    interface IView extends BaseView {
        /**
         * No failure method is declared here.
         */
        void inviteStaffSuc(Boolean result);
    }

    /**
     * Presenter
     */
    interface IPresenter  {
        void inviteStaff(RequestParams params);
    }

    /**
     * Model
     */
    interface IModel extends IBaseModel  {
        void inviteStaff(RequestParams params, ICallBackV1<TelsarioResponse<Boolean>> callBackV1);
    }
}
