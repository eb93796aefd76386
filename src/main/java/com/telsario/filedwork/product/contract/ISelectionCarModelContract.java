/*
 * Declares the view, model and presenter roles for looking up car models by a set of conditions.
 * The model returns the wrapped response, and the presenter hands only the list inside it to the
 * view.
 */
package com.telsario.filedwork.product.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.product.bean.SelectionCarModelBean;

import java.util.List;
import java.util.Map;

public interface ISelectionCarModelContract {

    interface IModel extends IBaseModel {

        /**
         * The map has Object values, unlike the string maps of the product query contract, so
         * conditions of other types can be sent.
         */
        void queryCarModelByCondition(Map<String, Object> map, ICallBackV2<TelsarioResponse2<List<SelectionCarModelBean>>> iCallBack);

    }

    interface IView extends BaseView {
        void queryCarModelByConditionSuc(List<SelectionCarModelBean> bean);
    }

    interface IPresenter {
        void cancelRequest();
        void queryCarModelByCondition(Map<String, Object> map);
    }
}
