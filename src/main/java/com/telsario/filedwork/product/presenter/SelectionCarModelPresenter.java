/*
 * Connects the car model selection view to SelectionCarModelModel. It forwards the condition map,
 * and on code 0 gives the view the returned list. For any other code or a failure it shows a
 * message; a null response produces no view call at all.
 */
package com.telsario.filedwork.product.presenter;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.product.bean.SelectionCarModelBean;
import com.telsario.filedwork.product.contract.ISelectionCarModelContract;
import com.telsario.filedwork.product.model.SelectionCarModelModel;

import java.util.List;
import java.util.Map;

public class SelectionCarModelPresenter implements ISelectionCarModelContract.IPresenter {

    private String mTag;
    private ISelectionCarModelContract.IView mView;
    private ISelectionCarModelContract.IModel mModel;

    /**
     * Creates its own SelectionCarModelModel under the screen's tag; the view is kept for the
     * lifetime of the presenter.
     */
    public SelectionCarModelPresenter(String tag, ISelectionCarModelContract.IView mView) {
        this.mTag = tag;
        this.mView = mView;
        this.mModel = new SelectionCarModelModel(tag);
    }

    @Override
    public void queryCarModelByCondition(Map<String, Object> map) {
        mModel.queryCarModelByCondition(map, new ICallBackV2<TelsarioResponse2<List<SelectionCarModelBean>>>() {
            @Override
            public void onResponse(TelsarioResponse2<List<SelectionCarModelBean>> response) {
                // Same outcome rules as the product query presenter: null is ignored, code 0 is
                // success, and anything else shows getMsg.
                if (response!=null){
                    if (response.getCode()==0){
                        mView.queryCarModelByConditionSuc(response.getInfo());
                    }else{
                        mView.showMsg(response.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }

    @Override
    public void cancelRequest() {

    }
}
