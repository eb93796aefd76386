package com.telsario.filedwork.my.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.Map;

/**
 * MVP contract of the personal data screen: setting the signed-in user's head image.
 */
public interface IPersonalDataContract {

    /** The answer to setting the head image: whether it was set. */
    class UpdateEmployeeHeadResult {
        public Boolean flag;
    }

    interface IModel extends IBaseModel {
        void loginUserFaceSetUp(Map<String, Object> params, ICallBackV2<TelsarioResponse2<UpdateEmployeeHeadResult>> callback);
    }

    interface IView extends BaseView {
        void loginUserFaceSetUpSuc(Boolean flag);
    }

    interface IPresenter {
        void loginUserFaceSetUp(Map<String, Object> params);
    }
}
