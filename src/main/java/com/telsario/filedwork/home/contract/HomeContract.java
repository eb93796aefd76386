/*
 * Groups the model, view and presenter interfaces for the home screen. Presenter methods take a
 * parameter map, model methods take the same map plus a callback carrying a response wrapper, and
 * view methods receive the unwrapped data.
 */
package com.telsario.filedwork.home.contract;

import com.telsario.filedwork.home.bean.SysConfigs;
import com.telsario.filedwork.home.bean.UserInfoForEventBean;
import com.telsario.filedwork.im.bean.IMContactserInfoBean;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.List;
import java.util.Map;

public interface HomeContract {

    interface IModel extends IBaseModel {

        /**
         * User info uses the V1 callback with TelsarioResponse, while the two other calls use the
         * V2 callback with TelsarioResponse2.
         */
        void getUserInfoForEvent(Map<String, Object> params, ICallBackV1<TelsarioResponse<UserInfoForEventBean>> callback);

        void getSysConfig(Map<String, Object> params, ICallBackV2<TelsarioResponse2<List<SysConfigs>>> callback);

        void addGroupNewMessage(Map<String, Object> params, ICallBackV2<TelsarioResponse2<Boolean>> callback);

    }

    interface IView extends BaseView {

        void getUserInfoForEventSuc(UserInfoForEventBean userInfo);

        void getSysConfigSuc(List<SysConfigs> sysConfigs);

        void addGroupNewMessageSuc(Boolean data);

        /**
         * IM contact info has presenter and view methods here but no model method in this
         * contract.
         */
        void queryIMContactserInfo(IMContactserInfoBean imContactserInfoBean);
    }

    interface IPresenter {

        void getUserInfoForEvent(Map<String, Object> params);

        void getSysConfig(Map<String, Object> params);

        void addGroupNewMessage(Map<String, Object> params);

        void queryIMContactserInfo(Map<String, Object> params);
    }
}
