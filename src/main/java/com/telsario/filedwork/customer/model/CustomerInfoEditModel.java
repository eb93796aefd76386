/*
 * Looks up an employee by sending a parameter map to Constants.QUERY_EMPLOYEE through the
 * inherited okRequest. JsonCallback delivers a parsed TelsarioResponse2 holding a
 * CustomerSpecialist, which is handed on unchanged. Any failure reaches the caller's ICallBackV2
 * as the same exception.
 */
package com.telsario.filedwork.customer.model;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.bean.CustomerSpecialist;
import com.telsario.filedwork.customer.contract.ICustomerInfoEditContract;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.Map;

public class CustomerInfoEditModel extends BaseModelImpl implements ICustomerInfoEditContract.IModel {


    /**
     * The url is only handed to BaseModelImpl; this request targets the fixed
     * Constants.QUERY_EMPLOYEE.
     */
    public CustomerInfoEditModel(String url) {
        super(url);
    }

    @Override
    public void queryEmployeeByCondition(Map<String, Object> map, final ICallBackV2<TelsarioResponse2<CustomerSpecialist>> callBack) {
        okRequest.request(2,
                Constants.QUERY_EMPLOYEE, map, new JsonCallback<TelsarioResponse2<CustomerSpecialist>>() {

                    @Override
                    public void onFailure(Exception e) {
                        // The exception is forwarded without wrapping, so the caller sees exactly
                        // what JsonCallback reported.
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<CustomerSpecialist> response) {
                        callBack.onResponse(response);
                    }
                });
    }
}
