/*
 * Looks up customer specialists for a department and business area and reports them to the view.
 * queryEmployeeByCondition puts both values into a map under departmentId and businessArea and
 * hands it to a CustomerInfoEditModel created with the presenter's tag. The callback then routes
 * the answer: code 0 delivers the payload to queryEmployeeByConditionSuc, and any other code or an
 * exception ends in showMsg.
 */
package com.telsario.filedwork.customer.presenter;

import com.telsario.filedwork.customer.bean.CustomerSpecialist;
import com.telsario.filedwork.customer.contract.ICustomerInfoEditContract;
import com.telsario.filedwork.customer.model.CustomerInfoEditModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.HashMap;
import java.util.Map;

public class CustomerInfoEditPresenter implements ICustomerInfoEditContract.IPresenter {
    private String                            mTag;
    private ICustomerInfoEditContract.IModel mModel;
    private ICustomerInfoEditContract.IView mView;

    public CustomerInfoEditPresenter(String mTag, ICustomerInfoEditContract.IView mView) {
        this.mTag = mTag;
        this.mView = mView;
        this.mModel = new CustomerInfoEditModel(this.mTag);
    }

    @Override
    public void queryEmployeeByCondition(String departId, String businessArea) {
        Map<String, Object> params = new HashMap<>();
        params.put("departmentId", departId);
        params.put("businessArea", businessArea);
        this.mModel.queryEmployeeByCondition(params, new ICallBackV2<TelsarioResponse2<CustomerSpecialist>>() {
            @Override
            public void onResponse(TelsarioResponse2<CustomerSpecialist> response) {
                if (response != null) {
                    // In TelsarioResponse2 a code of 0 marks success, getInfo holds the payload
                    // and getMsg holds the error text; a null response produces no view call.
                    if (response.getCode() == 0) {
                        CustomerInfoEditPresenter.this.mView.queryEmployeeByConditionSuc(response.getInfo());
                    } else {
                        CustomerInfoEditPresenter.this.mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                CustomerInfoEditPresenter.this.mView.showMsg(e.getMessage());
            }
        });
    }
}
