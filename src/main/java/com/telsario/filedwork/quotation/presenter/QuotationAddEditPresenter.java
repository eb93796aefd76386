/*
 * Drives the quotation add/edit screen by sending its init, create and update requests through
 * QuotationAddEditModel and mapping each reply to view callbacks. Each handler follows the same
 * rule: a null response is ignored, code 0 passes getInfo to the matching success method, any
 * other code shows getMsg, and an exception shows its message. Only the init path also reports a
 * failing code through a dedicated view method, so the view can react when the form data cannot be
 * loaded.
 */
package com.telsario.filedwork.quotation.presenter;

import com.telsario.filedwork.bean.BillingInitBean;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.QuotationSucBean;
import com.telsario.filedwork.quotation.contract.IQuotationAddEditContract;
import com.telsario.filedwork.quotation.model.QuotationAddEditModel;

import java.util.Map;

public class QuotationAddEditPresenter implements IQuotationAddEditContract.IPresenter {

    private IQuotationAddEditContract.IView mView;
    private IQuotationAddEditContract.IModel mModel;
    private String mTag;

    /**
     * The tag is stored and handed to the model, which passes it on to BaseModelImpl.
     */
    public QuotationAddEditPresenter(String tag, IQuotationAddEditContract.IView view) {
        mTag = tag;
        mView = view;
        mModel = new QuotationAddEditModel(mTag);
    }

    @Override
    public void cancelRequest() {
    }

    @Override
    public void initQuotation(Map<String, Object> map) {
        mModel.initQuotation(map, new ICallBackV2<TelsarioResponse2<BillingInitBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<BillingInitBean> response) {
                if (response == null) {
                    return;
                }
                // On code 0 the BillingInitBean payload goes to initQuotationSuc.
                if (response.getCode() == 0) {
                    mView.initQuotationSuc(response.getInfo());
                } else {
                    // A non-zero code calls showMsg first and then initQuotationFail with the same
                    // message text.
                    mView.showMsg(response.getMsg());
                    mView.initQuotationFail(response.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Request exceptions only call showMsg, not initQuotationFail, so a view that
                // waits on one of the two init callbacks hears nothing from this path.
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void createQuotation(Map<String, Object> map) {
        mModel.createQuotation(map, new ICallBackV2<TelsarioResponse2<QuotationSucBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<QuotationSucBean> response) {
                if (response == null) {
                    return;
                }
                if (response.getCode() == 0) {
                    // Success hands the QuotationSucBean to createQuotationSuc; a failing code
                    // only shows the message.
                    mView.createQuotationSuc(response.getInfo());
                } else {
                    mView.showMsg(response.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void updateQuotation(Map<String, Object> map) {
        mModel.updateQuotation(map, new ICallBackV2<TelsarioResponse2<QuotationSucBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<QuotationSucBean> response) {
                if (response == null) {
                    return;
                }
                if (response.getCode() == 0) {
                    // Update reports to its own success method, so the view can tell create and
                    // update results apart even though both carry QuotationSucBean.
                    mView.updateQuotationSuc(response.getInfo());
                } else {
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
