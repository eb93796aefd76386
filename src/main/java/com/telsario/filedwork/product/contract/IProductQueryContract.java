/*
 * Declares the three roles of the product query screen. The model sends each request and hands
 * back the whole TelsarioResponse2 through an ICallBackV2. The presenter drives the model and
 * passes only the unwrapped payload to the view on success. Each presenter method mirrors a model
 * method of the same name and takes the same string-valued request map.
 */
package com.telsario.filedwork.product.contract;

import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.product.bean.ProductQueryBean;
import com.telsario.filedwork.product.bean.SkuBean;

import java.util.List;
import java.util.Map;

public interface IProductQueryContract {

    interface IModel extends IBaseModel {

        void getUserSearchItemHistory(Map<String,String> map, ICallBackV2<TelsarioResponse2<List<ProductQueryBean>>> iCallBack);

        void deleteUserSearchItemHistory(Map<String,String> map, ICallBackV2<TelsarioResponse2<Boolean>> iCallBack);

        /**
         * Looks up the SKU for a scanned code and answers with a single SkuBean rather than a
         * list.
         */
        void getSkuBaseInfoByScanCode(Map<String,String> map, ICallBackV2<TelsarioResponse2<SkuBean>> iCallBack);

    }

    interface IView extends BaseView {
        void getUserSearchItemHistorySuc(List<ProductQueryBean> bean);
        void deleteUserSearchItemHistorySuc(Boolean bean);
        void getSkuBaseInfoByScanCodeSuc(SkuBean bean);
    }

    interface IPresenter {
        /**
         * Lets the screen stop its outstanding requests; the product presenter passes this
         * straight to the model.
         */
        void cancelRequest();
        void getUserSearchItemHistory(Map<String,String> map);
        void deleteUserSearchItemHistory(Map<String,String> map);
        void getSkuBaseInfoByScanCode(Map<String,String> map);
    }
}
