/*
 * Ties the vehicle-type query together: the presenter takes string request parameters, the model's
 * callback delivers them wrapped in TelsarioResponse2, and the view's init methods take the
 * wrapped list type. That list is either flat VehicleTypesBean entries or CarTypeGroupBean groups
 * that each carry an index.
 */
package com.telsario.filedwork.quotation.contract;

import android.content.Context;

import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.quotation.bean.CarTypeGroupBean;

import java.util.List;
import java.util.Map;

public interface IQueryCarTypeContract {
  interface IModel extends IBaseModel {
    void queryVehicleType(Map<String, String> map, ICallBackV2<TelsarioResponse2<List<CarTypeGroupBean.VehicleTypesBean>>> callBack);

    void queryVehicleTypeWithIndex(Map<String, String> map, ICallBackV2<TelsarioResponse2<List<CarTypeGroupBean>>> callBack);
  }

  interface IFindView extends BaseView {
    void initVehicleType(List<CarTypeGroupBean.VehicleTypesBean> response);

    void initVehicleTypeWithIndex(List<CarTypeGroupBean> response);

    Context getContext();
  }

  /**
   * Unlike the other presenter contracts here, this presenter does not extend BasePresenter and
   * declares its own request cancellation.
   */
  interface IFindPresenter {
    void loadVehicleType(Map<String, String> map);

    void loadVehicleTypeWithIndex(Map<String, String> map);

    void cancelRequest();
  }
}
