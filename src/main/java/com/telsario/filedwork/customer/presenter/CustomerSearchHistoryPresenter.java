/*
 * Reads, saves and deletes customer search history entries for a view. Each of the three
 * operations passes its caller-built parameter map unchanged to a CustomerSearchHistoryModel that
 * shares the presenter's tag. The asynchronous answer is mapped onto the view the same way each
 * time: code 0 sends getInfo to that operation's own success callback, and any other code or a
 * thrown exception sends text to showMsg.
 */
package com.telsario.filedwork.customer.presenter;

import com.telsario.filedwork.bean.SaleHistorySearchBean;
import com.telsario.filedwork.customer.contract.ICustomerSearchHistoryContract;
import com.telsario.filedwork.customer.model.CustomerSearchHistoryModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.Map;

public class CustomerSearchHistoryPresenter implements ICustomerSearchHistoryContract.IPresenter {
    private String                                  mTag;
    private ICustomerSearchHistoryContract.IModel mModel;
    private ICustomerSearchHistoryContract.IView  mView;

    public CustomerSearchHistoryPresenter(String mTag, ICustomerSearchHistoryContract.IView mView) {
        this.mTag = mTag;
        this.mView = mView;
        this.mModel = new CustomerSearchHistoryModel(this.mTag);
    }

    @Override
    public void cancelRequest() {

    }

    @Override
    public void querySearchCstHistory(Map<String, Object> params) {
        this.mModel.querySearchCstHistory(params, new ICallBackV2<TelsarioResponse2<SaleHistorySearchBean>>() {
            @Override
            public void onResponse(TelsarioResponse2<SaleHistorySearchBean> response) {
                // A null response triggers neither the success callback nor showMsg.
                if (response != null) {
                    if (response.getCode() == 0) {
                        CustomerSearchHistoryPresenter.this.mView.querySearchCstHistorySuc(response.getInfo());
                    } else {
                        CustomerSearchHistoryPresenter.this.mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // The exception's message, which may be null, is shown as is.
                CustomerSearchHistoryPresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void saveSearchCstHistory(Map<String, Object> params) {
        this.mModel.saveSearchCstHistory(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        CustomerSearchHistoryPresenter.this.mView.saveSearchCstHistorySuc(response.getInfo());
                    } else {
                        CustomerSearchHistoryPresenter.this.mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                CustomerSearchHistoryPresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void deleteSearchCstHistory(Map<String, Object> params) {
        this.mModel.deleteSearchCstHistory(params, new ICallBackV2<TelsarioResponse2<Boolean>>() {
            @Override
            public void onResponse(TelsarioResponse2<Boolean> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        CustomerSearchHistoryPresenter.this.mView.deleteSearchCstHistorySuc(response.getInfo());
                    } else {
                        CustomerSearchHistoryPresenter.this.mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                CustomerSearchHistoryPresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }
}
