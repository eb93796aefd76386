/*
 * Declares the view, presenter and model for the group chat list, group deletion and customer info
 * lookup. Every request is a Map<String,Object>, and every model reply comes through ICallBackV2
 * with TelsarioResponse2. The payload type of each reply matches the parameter of the view's
 * ...Suc method.
 */
package com.telsario.filedwork.im.contract;

import com.telsario.filedwork.im.bean.CustomerInfoResponse;
import com.telsario.filedwork.im.bean.IMMessageGroupResponse;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.Map;

public interface IImMessageContract {

  /**
   * View
   */
  interface IView extends BaseView {

    /**
     * The parameter is the response wrapper, not a list.
     */
    void getGroupChatListSuc(IMMessageGroupResponse groupChatBeanList);

    void deleteGroupSuc(Boolean result);

    /**
     * No failure callbacks are declared, so only successful results have a method on this view.
     */
    void getCustomerInfoSuc(CustomerInfoResponse customerInfoResponse);
  }

  /**
   * Presenter
   */
  interface IPresenter {

    void getGroupChatList(Map<String, Object> map);

    void deleteGroup(Map<String, Object> map);

    void getCustomerInfo(Map<String, Object> map);
  }

  /**
   * Model
   */
  interface IModel extends IBaseModel {

    void getGroupChatList(Map<String, Object> map,
        ICallBackV2<TelsarioResponse2<IMMessageGroupResponse>> callBackV2);

    void deleteGroup(Map<String, Object> map,
        ICallBackV2<TelsarioResponse2<Boolean>> callBackV2);

    void getCustomerInfo(Map<String, Object> map,
        ICallBackV2<TelsarioResponse2<CustomerInfoResponse>> callBackV2);
  }


}
