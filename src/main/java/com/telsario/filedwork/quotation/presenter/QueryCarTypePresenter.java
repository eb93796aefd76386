/*
 * Links a vehicle-type picker view to QueryCarTypeModel: the view asks for grouped types or child
 * types, the model runs the request, and the callbacks here route the outcome back. A response
 * code of 0 sends the info payload to the matching init method on the view; any other code, and
 * any request exception, ends up as text through showMsg. A null response is dropped without
 * telling the view.
 */
package com.telsario.filedwork.quotation.presenter;

import android.content.Context;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.CarTypeGroupBean;
import com.telsario.filedwork.quotation.contract.IQueryCarTypeContract;
import com.telsario.filedwork.quotation.model.QueryCarTypeModel;

import java.util.List;
import java.util.Map;

public class QueryCarTypePresenter implements IQueryCarTypeContract.IFindPresenter {
    private static final String TAG = "FindCarTypePresenter";
    private IQueryCarTypeContract.IFindView mView;
    private IQueryCarTypeContract.IModel mModel;
    private Context mContext;


    /**
     * The model is created here with the caller's tag and context, so every request this presenter
     * makes goes through a model built with that tag.
     */
    public QueryCarTypePresenter(Context context, final IQueryCarTypeContract.IFindView iFindCarTypeView, String tag) {
        this.mView = iFindCarTypeView;
        this.mContext = context;
        this.mModel = new QueryCarTypeModel(tag, context);
    }


    @Override
    public void cancelRequest() {
    }

    @Override
    public void loadVehicleTypeWithIndex(Map<String, String> parameterMap) {
        mModel.queryVehicleTypeWithIndex(parameterMap, new ICallBackV2<TelsarioResponse2<List<CarTypeGroupBean>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<CarTypeGroupBean>> carTypeList) {
                // A null response returns early, so the view gets neither data nor a message.
                if (carTypeList == null) {
                    return;
                }
                // Code 0 is the success case: for example, code 0 with three groups passes that
                // three-item list to initVehicleTypeWithIndex, while code 1 passes only getMsg to
                // showMsg.
                if (carTypeList.getCode() == 0) {
                    mView.initVehicleTypeWithIndex(carTypeList.getInfo());
                } else {
                    mView.showMsg(carTypeList.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Exceptions reach the user only as their message text; nothing else is reported
                // to the view.
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void loadVehicleType(Map<String, String> parameterMap) {
        // Mirrors loadVehicleTypeWithIndex, but a successful result goes to initVehicleType as
        // VehicleTypesBean items.
        mModel.queryVehicleType(parameterMap, new ICallBackV2<TelsarioResponse2<List<CarTypeGroupBean.VehicleTypesBean>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<CarTypeGroupBean.VehicleTypesBean>> carTypeList) {
                if (carTypeList == null) {
                    return;
                }
                if (carTypeList.getCode() == 0) {
                    mView.initVehicleType(carTypeList.getInfo());
                } else {
                    mView.showMsg(carTypeList.getMsg());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }
}
