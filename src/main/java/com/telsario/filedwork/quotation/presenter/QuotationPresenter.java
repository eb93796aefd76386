/*
 * Connects the quotation list view to QuotationListModel: queryQuotationList forwards the caller's
 * map, and on reply a code of 0 sends the QuotationListResponse to queryQuotationListSuc, while a
 * non-zero code or an exception is shown through showMsg.
 */
package com.telsario.filedwork.quotation.presenter;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.QuotationListResponse;
import com.telsario.filedwork.quotation.contract.IQuotationListContract;
import com.telsario.filedwork.quotation.model.QuotationListModel;

import java.util.Map;

public class QuotationPresenter implements IQuotationListContract.IPresenter {

    private IQuotationListContract.IView mView;
    private IQuotationListContract.IModel mModel;
    private String mTag;

    public QuotationPresenter(String tag, IQuotationListContract.IView view) {
        mTag = tag;
        mView = view;
        // The model is built here with the presenter's tag, so the view never creates it itself.
        mModel = new QuotationListModel(mTag);
    }

    @Override
    public void cancelRequest() {
    }

    @Override
    public void queryQuotationList(Map<String, Object> map) {
        mModel.queryQuotationList(map, new ICallBackV2<TelsarioResponse2<QuotationListResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<QuotationListResponse> response) {
                // A null response is dropped with no message and no call to the success method.
                if (response == null) {
                    return;
                }
                if (response.getCode() == 0) {
                    mView.queryQuotationListSuc(response.getInfo());
                } else {
                    // On a failing code the view gets only the message text; there is no
                    // list-specific fail callback.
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
