/*
 * Fetches vehicle-type data for the quotation screens: one call returns grouped vehicle types, the
 * other a list of child types, and both hand the parsed response or the exception unchanged to the
 * caller's callback. The request helper okRequest comes from BaseModelImpl, which is built with
 * the tag given to the constructor.
 */
package com.telsario.filedwork.quotation.model;

import android.content.Context;

import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.base.mvp.BaseModelImpl;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.CarTypeGroupBean;
import com.telsario.filedwork.quotation.contract.IQueryCarTypeContract;
import com.galnovex.b2b.network.http.JsonCallback;

import java.util.List;
import java.util.Map;

public class QueryCarTypeModel extends BaseModelImpl implements IQueryCarTypeContract.IModel {

    private Context mContext;

    public QueryCarTypeModel(String tag, Context context) {
        super(tag);
        mContext = context;
    }

    @Override
    public void queryVehicleTypeWithIndex(Map<String, String> parameterMap, final ICallBackV2<TelsarioResponse2<List<CarTypeGroupBean>>> callBack) {
        // The result is parsed as a list of CarTypeGroupBean; the parameter map is sent as given,
        // with no keys added or checked here.
        okRequest.request(2, Constants.QUERY_VEHICLE_TYPE, parameterMap, new JsonCallback<TelsarioResponse2<List<CarTypeGroupBean>>>() {
            @Override
            public void onFailure(Exception e) {
                // Failures are passed through without retry or wrapping, and QueryCarTypePresenter
                // decides what the user sees.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<CarTypeGroupBean>> carTypeList) {
                callBack.onResponse(carTypeList);
            }
        });
    }

    @Override
    public void queryVehicleType(Map<String, String> parameterMap, final ICallBackV2<TelsarioResponse2<List<CarTypeGroupBean.VehicleTypesBean>>> callBack) {
        // Same flow as queryVehicleTypeWithIndex, but against the child-type endpoint, and parsed
        // into CarTypeGroupBean.VehicleTypesBean items, so the response holds the nested type
        // directly rather than its groups.
        okRequest.request(2, Constants.QUERY_VEHICLE_CHILD_TYPE, parameterMap, new JsonCallback<TelsarioResponse2<List<CarTypeGroupBean.VehicleTypesBean>>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TelsarioResponse2<List<CarTypeGroupBean.VehicleTypesBean>> carTypeList) {
                callBack.onResponse(carTypeList);
            }
        });
    }

}
