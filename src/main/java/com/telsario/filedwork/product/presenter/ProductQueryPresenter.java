/*
 * Connects the product query view to ProductQueryModel. Each request is started with the caller's
 * map, and each response is handled the same way. A null response is dropped, code 0 delivers
 * getInfo to the matching view success method, and any other code or a failure shows a message on
 * the view. The view is held from construction on, so every callback assumes it is still valid
 * when the response arrives.
 */
package com.telsario.filedwork.product.presenter;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.product.bean.ProductQueryBean;
import com.telsario.filedwork.product.bean.SkuBean;
import com.telsario.filedwork.product.contract.IProductQueryContract;
import com.telsario.filedwork.product.model.ProductQueryModel;

import java.util.List;
import java.util.Map;

/**
 * 产品查询
 */
public class ProductQueryPresenter implements IProductQueryContract.IPresenter {

    private String mTag;
    private IProductQueryContract.IView mView;
    private IProductQueryContract.IModel mModel;

    /**
     * Builds its own ProductQueryModel with the same tag, so a screen only has to supply the tag
     * and itself.
     */
    public ProductQueryPresenter(String tag, IProductQueryContract.IView mView) {
        this.mTag = tag;
        this.mView = mView;
        this.mModel = new ProductQueryModel(tag);
    }

    @Override
    public void getUserSearchItemHistory(Map<String, String> map) {
        mModel.getUserSearchItemHistory(map, new ICallBackV2<TelsarioResponse2<List<ProductQueryBean>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<ProductQueryBean>> response) {
                // A null response reaches neither a success method nor showMsg, so the view gets
                // no feedback in that case.
                if (response != null) {
                    // Only code 0 counts as success; any other code, for example 1, shows the
                    // server's msg text instead.
                    if (response.getCode() == 0) {
                        mView.getUserSearchItemHistorySuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // getMessage may return null for some exceptions, and in that case null is what
                // reaches showMsg.
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void deleteUserSearchItemHistory(Map<String, String> map) {
        mModel.deleteUserSearchItemHistory(map, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.deleteUserSearchItemHistorySuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void getSkuBaseInfoByScanCode(Map<String, String> map) {

        mModel.getSkuBaseInfoByScanCode(map, new ICallBackV2<TelsarioResponse2<SkuBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<SkuBean> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        mView.getSkuBaseInfoByScanCodeSuc(response.getInfo());
                    } else {
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }


    @Override
    public void cancelRequest() {
        // Cancelling is left entirely to the model created in the constructor.
        mModel.cancelRequest();
    }
}
