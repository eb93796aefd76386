/*
 * Backs the quotation detail screen with three separate queries (the quotation, its AccInfo list
 * and the customer info), each sent through QuotationDetailModel and reported back on its own view
 * method. The calls share no state, so the view may issue them in any order or together, and each
 * one succeeds or fails by itself. For every reply a null response is ignored, code 0 sends
 * getInfo to the matching success method, and a non-zero code or an exception is shown as text
 * through showMsg, so several messages can appear if more than one query fails.
 */
package com.telsario.filedwork.quotation.presenter;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.AccInfo;
import com.telsario.filedwork.quotation.bean.CustomerInfo;
import com.telsario.filedwork.quotation.bean.QuotationDetailBean;
import com.telsario.filedwork.quotation.contract.IQuotationDetailContract;
import com.telsario.filedwork.quotation.model.QuotationDetailModel;

import java.util.List;
import java.util.Map;

public class QuotationDetailPresenter implements IQuotationDetailContract.IPresenter {

    private IQuotationDetailContract.IView mView;
    private IQuotationDetailContract.IModel mModel;
    private String mTag;

    /**
     * The tag is given to QuotationDetailModel when the presenter is built, so it stays fixed for
     * the presenter's life.
     */
    public QuotationDetailPresenter(String tag, IQuotationDetailContract.IView view) {
        mTag = tag;
        mView = view;
        mModel = new QuotationDetailModel(mTag);
    }

    @Override
    public void cancelRequest() {
    }

    @Override
    public void queryQuotationDetail(Map<String, Object> map) {
        mModel.queryQuotationDetail(map, new ICallBackV2<TelsarioResponse2<QuotationDetailBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<QuotationDetailBean> quotationDetailBean) {
                // Returning on null leaves the view unchanged and silent.
                if (quotationDetailBean == null) {
                    return;
                }
                if (quotationDetailBean.getCode() == 0) {
                    // Code 0 delivers the QuotationDetailBean; getInfo is not checked for null
                    // here, so the view receives it exactly as returned.
                    mView.queryQuotationDetailSuc(quotationDetailBean.getInfo());
                } else {
                    mView.showMsg(quotationDetailBean.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void queryQuotationDetailAccInfo(Map<String, Object> map) {
        mModel.queryQuotationDetailAccInfo(map, new ICallBackV2<TelsarioResponse2<List<AccInfo>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<AccInfo>> accInfoBean) {
                // Same null and code handling as the detail query, applied to the AccInfo list.
                if (accInfoBean == null) {
                    return;
                }
                if (accInfoBean.getCode() == 0) {
                    // The list goes to queryQuotationDetailAccInfoSuc unchanged; no check on its
                    // size is made here.
                    mView.queryQuotationDetailAccInfoSuc(accInfoBean.getInfo());
                } else {
                    mView.showMsg(accInfoBean.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void queryCustomerInfo(Map<String, Object> map) {
        mModel.queryCustomerInfo(map, new ICallBackV2<TelsarioResponse2<CustomerInfo>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerInfo> customerInfo) {
                if (customerInfo == null) {
                    return;
                }
                if (customerInfo.getCode() == 0) {
                    // Customer info is delivered on its own callback, whether or not the detail
                    // query has answered yet.
                    mView.queryCustomerInfoSuc(customerInfo.getInfo());
                } else {
                    mView.showMsg(customerInfo.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // As with the other two queries, only the exception message reaches the view.
                mView.showMsg(e.getMessage());
            }
        });
    }

}
