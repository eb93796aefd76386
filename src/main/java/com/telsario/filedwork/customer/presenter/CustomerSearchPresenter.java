/*
 * Runs customer searches for a search screen through two models. customerSearch and
 * customerSearchByPage go to a CustomerSearchModel and pass the server payload straight to the
 * view. keywordSearch instead calls the paged customer-list query of a MyCustomerListModel and
 * converts each returned customer into a SearchBean. The view therefore receives the same
 * List<SearchBean> shape from keywordSearch as from customerSearch. Both models are created in the
 * constructor with the presenter's tag, and every failure path ends in showMsg.
 */
package com.telsario.filedwork.customer.presenter;

import com.telsario.filedwork.bean.CustomerBean;
import com.telsario.filedwork.bean.SearchBean;
import com.telsario.filedwork.customer.bean.CustomerRes;
import com.telsario.filedwork.customer.bean.CustomerSearchResultResponse;
import com.telsario.filedwork.customer.contract.ICustomerSearchContract;
import com.telsario.filedwork.customer.contract.IMyCustomerListContract;
import com.telsario.filedwork.customer.model.CustomerSearchModel;
import com.telsario.filedwork.customer.model.MyCustomerListModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomerSearchPresenter implements ICustomerSearchContract.IPresenter {
    private String                                      mTag;
    private ICustomerSearchContract.IModel              mModel;
    /**
     * Used only by keywordSearch, so keyword lookups go through MyCustomerListModel's paged query
     * rather than CustomerSearchModel.
     */
    private IMyCustomerListContract.IModel              mCustomerListModel;
    private ICustomerSearchContract.IView               mView;

    public CustomerSearchPresenter(String mTag, ICustomerSearchContract.IView mView) {
        this.mTag = mTag;
        this.mView = mView;
        this.mModel = new CustomerSearchModel(this.mTag);
        this.mCustomerListModel = new MyCustomerListModel(this.mTag);
    }

    @Override
    public void cancelRequest() {

    }

    @Override
    public void keywordSearch(Map<String, Object> params) {
        mCustomerListModel.queryCstListByPage(params, new ICallBackV2<TelsarioResponse2<CustomerRes>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerRes> response) {
                if (response != null) {
                    if (response.getCode() == 0) {
                        // The list starts empty, so a page with null or no data still reaches
                        // customerSearchSuc as an empty list instead of being skipped.
                        List<SearchBean> seardBeans = new ArrayList<>();

                        if (response.getInfo().getData() != null && !response.getInfo().getData().isEmpty()) {
                            for (CustomerBean customerBean : response.getInfo().getData()) {
                                // Only name, nickName, cstId and certifyStatus are copied, and
                                // other CustomerBean fields are dropped. For example, a page of
                                // three customers yields three SearchBeans in the same order.
                                SearchBean searchBean = new SearchBean();
                                searchBean.name = customerBean.name;
                                searchBean.nickName = customerBean.nickName;
                                searchBean.cstId = customerBean.cstId;
                                searchBean.certifyStatus = customerBean.certifyStatus;
                                seardBeans.add(searchBean);
                            }
                        }

                        // Both keywordSearch and customerSearch report through customerSearchSuc,
                        // so the view cannot tell which search produced the list.
                        CustomerSearchPresenter.this.mView.customerSearchSuc(seardBeans);
                    } else {
                        CustomerSearchPresenter.this.mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                CustomerSearchPresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void customerSearch(Map<String, Object> params) {
        this.mModel.customerSearch(params, new ICallBackV2<TelsarioResponse2<List<SearchBean>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<SearchBean>> response) {
                // A null response leaves the view without any callback.
                if (response != null) {
                    if (response.getCode() == 0) {
                        CustomerSearchPresenter.this.mView.customerSearchSuc(response.getInfo());
                    } else {
                        CustomerSearchPresenter.this.mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                CustomerSearchPresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void customerSearchByPage(Map<String, Object> params) {
        this.mModel.customerSearchByPage(params, new ICallBackV2<TelsarioResponse2<CustomerSearchResultResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerSearchResultResponse> response) {
                if (response != null) {
                    // Unlike the two list searches, the whole CustomerSearchResultResponse is
                    // passed on unchanged to customerSearchByPageSuc.
                    if (response.getCode() == 0) {
                        CustomerSearchPresenter.this.mView.customerSearchByPageSuc(response.getInfo());
                    } else {
                        CustomerSearchPresenter.this.mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                CustomerSearchPresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }
}
