/*
 * Sends the three product query requests through the okRequest inherited from BaseModelImpl, each
 * to its own endpoint constant with the caller's map as parameters. Every method wraps the
 * caller's callback in a JsonCallback that passes the parsed TelsarioResponse2 on unchanged, or
 * passes the exception on failure. Checking the response code and showing messages is therefore
 * left to the presenter. All three calls pass the same first argument, 2, to request.
 */
package com.telsario.filedwork.product.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.product.bean.ProductQueryBean;
import com.telsario.filedwork.product.bean.SkuBean;
import com.telsario.filedwork.product.contract.IProductQueryContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.List;
import java.util.Map;

/**
 * 产品查询
 */
public class ProductQueryModel extends BaseModelImpl implements IProductQueryContract.IModel {

    /**
     * The tag is handed to BaseModelImpl; the presenter builds this model with its own tag.
     */
    public ProductQueryModel(String tag) {
        super(tag);
    }

    @Override
    public void getUserSearchItemHistory(Map<String,String> map, final ICallBackV2<TelsarioResponse2<List<ProductQueryBean>>> callBack) {
        // The callback parameter is final so that the anonymous JsonCallback can call it once the
        // request completes.
        okRequest.request(2, Constants.GET_USER_SEARCH_ITEMHISTORY, map, new JsonCallback<TelsarioResponse2<List<ProductQueryBean>>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<ProductQueryBean>> response) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void deleteUserSearchItemHistory(Map<String,String> map, final ICallBackV2<TelsarioResponse2<Boolean>> callBack) {
        okRequest.request(2, Constants.DELETE_USER_SEARCH_ITEMHISTORY, map, new JsonCallback<TelsarioResponse2<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getSkuBaseInfoByScanCode(Map<String, String> map, final ICallBackV2<TelsarioResponse2<SkuBean>> callBack) {
        // The JsonCallback is typed for a single SkuBean, matching the callback the presenter
        // supplies for this lookup.
        okRequest.request(2, Constants.GET_SKUBASEINFO_BY_SCANCODE, map, new JsonCallback<TelsarioResponse2<SkuBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<SkuBean> response) {
                callBack.onResponse(response);
            }
        });
    }
}
