/*
 * Loads storehouse management data through a StorageManageModel and passes the result or an error
 * message to the view.
 */
package com.telsario.filedwork.smartcontainers.presenter;

import android.content.Context;

import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.smartcontainers.bean.StorageManageResponse;
import com.telsario.filedwork.smartcontainers.contract.IStorageManageContract;
import com.telsario.filedwork.smartcontainers.model.StorageManageModel;

import java.util.Map;

/**
 * Presenter for the storage manage screen, built on the older TelsarioResponse and ICallBackV1
 * types.
 */
public class StorageManagePresenter implements IStorageManageContract.IPresenter {

    private Context mContext;
    private String mTag;
    private IStorageManageContract.IView mView;
    private IStorageManageContract.IModel mModel;

    /**
     * Builds its own model from the tag; the context is only stored.
     */
    public StorageManagePresenter(Context context, String tag, IStorageManageContract.IView view) {
        this.mContext = context;
        this.mTag = tag;
        this.mView = view;
        this.mModel = new StorageManageModel(tag);
    }

    @Override
    public void getStorehouseManage(Map<String, Object> requestMap) {
        // A null response is dropped without any view call.
        mModel.getStorehouseManage(requestMap, new ICallBackV1<TelsarioResponse<StorageManageResponse>>() {
            @Override
            public void onResponse(TelsarioResponse<StorageManageResponse> response) {
                if (response != null) {
                    // Success comes from isSuccess() rather than a numeric code, and the fields
                    // differ from TelsarioResponse2: the payload is getResult() and getInfo()
                    // holds the message text shown on failure.
                    if (response.isSuccess()) {
                        mView.getStorehouseManageSuc(response.getResult());
                    } else {
                        mView.showMsg(response.getInfo());
                    }
                }
            }

            // The exception's message is shown unchanged and can be null.
            @Override
            public void onErrorResponse(Exception ex) {
                mView.showMsg(ex.getMessage());
            }
        });
    }

}
