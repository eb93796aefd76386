/*
 * Loads a list of key-value entries for one type and hands them to the view. queryCstBase wraps
 * the type in a RequestParams and passes it to a CustomerBaseModel built with the presenter's tag.
 * The model answers through a callback: a successful response sends its result list to
 * queryCstBaseSuc, while a failed response or an exception sends text to showMsg. cancelRequest is
 * handed straight to that same model.
 */
package com.telsario.filedwork.customer.presenter;

import android.content.Context;

import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.customer.contract.ICustomerBaseContract;
import com.telsario.filedwork.customer.model.CustomerBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class CustomerBasePresenter implements ICustomerBaseContract.IPresenter {
    private String                    mTag;
    private Context                   mContext;
    private ICustomerBaseContract.IModel mModel;
    private ICustomerBaseContract.IView mView;

    public CustomerBasePresenter(Context mContext, String mTag, ICustomerBaseContract.IView mView) {
        this.mContext = mContext;
        this.mTag = mTag;
        this.mView = mView;
        this.mModel = new CustomerBaseModel(mTag);
    }

    @Override
    public void queryCstBase(String type) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        this.mModel.queryCstBase(params, new ICallBackV1<TelsarioResponse<List<KeyValueBean>>>() {
            @Override
            public void onResponse(TelsarioResponse<List<KeyValueBean>> response) {
                // A null response reaches neither view callback, so the view gets no result and no
                // message.
                if (response != null) {
                    if (response.isSuccess()) {
                        CustomerBasePresenter.this.mView.queryCstBaseSuc(response.getResult());
                    } else {
                        // In this response type getInfo carries the error text, not the payload,
                        // which comes from getResult.
                        CustomerBasePresenter.this.mView.showMsg(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                CustomerBasePresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void cancelRequest() {
        this.mModel.cancelRequest();
    }
}
