/*
 * Drives the sale-order screen with two models: QuotationAddEditModel supplies the init data and
 * SaleOrderModel creates the order. initQuotation handles its reply exactly as
 * QuotationAddEditPresenter does, and createOrder sends getInfo to createOrderSuc on code 0. On a
 * non-zero create code it calls createOrderFail before showMsg, while exceptions on either request
 * only show their message.
 */
package com.telsario.filedwork.quotation.presenter;

import com.telsario.filedwork.bean.BillingInitBean;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.SaleOrderSucBean;
import com.telsario.filedwork.quotation.contract.IQuotationAddEditContract;
import com.telsario.filedwork.quotation.contract.ISaleOrderContract;
import com.telsario.filedwork.quotation.model.QuotationAddEditModel;
import com.telsario.filedwork.quotation.model.SaleOrderModel;

import java.util.Map;

public class SaleOrderPresenter implements ISaleOrderContract.IPresenter {

    private ISaleOrderContract.IView mView;
    private ISaleOrderContract.IModel mModel;
    private IQuotationAddEditContract.IModel mQuotationAddEditModel;
    private String mTag;

    public SaleOrderPresenter(String tag, ISaleOrderContract.IView view) {
        mTag = tag;
        mView = view;
        // Both models are built with the same tag.
        mModel = new SaleOrderModel(mTag);
        mQuotationAddEditModel = new QuotationAddEditModel(mTag);
    }

    @Override
    public void cancelRequest() {
        mQuotationAddEditModel.cancelRequest();
    }

    @Override
    public void initQuotation(Map<String, Object> map) {
        mQuotationAddEditModel.initQuotation(map, new ICallBackV2<TelsarioResponse2<BillingInitBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<BillingInitBean> response) {
                if (response == null) {
                    return;
                }
                if (response.getCode() == 0) {
                    // Code 0 passes the BillingInitBean to initQuotationSuc, the same payload the
                    // add/edit screen receives.
                    mView.initQuotationSuc(response.getInfo());
                } else {
                    // A failing code shows the message and then calls initQuotationFail with the
                    // same text.
                    mView.showMsg(response.getMsg());
                    mView.initQuotationFail(response.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // An exception only shows its message and calls neither init callback.
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void createOrder(Map<String, Object> map) {
        mModel.createOrder(map, new ICallBackV2<TelsarioResponse2<SaleOrderSucBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<SaleOrderSucBean> response) {
                if (response == null) {
                    return;
                }
                if (response.getCode() == 0) {
                    // On success the SaleOrderSucBean goes to createOrderSuc.
                    mView.createOrderSuc(response.getInfo());
                } else {
                    // createOrderFail is called only for non-zero codes, before showMsg; the
                    // exception path below calls showMsg alone, so the view's fail handler does
                    // not run on request errors.
                    mView.createOrderFail();
                    mView.showMsg(response.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

}
