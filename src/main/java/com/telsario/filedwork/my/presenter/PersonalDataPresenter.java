/*
 * Forwards the avatar update from the personal-data screen to PersonalDataModel and turns its
 * callback into view calls. A non-null response with code 0 passes the result's flag to
 * loginUserFaceSetUpSuc, any other code shows the server message, and a request error shows the
 * exception text. A null response leads to no view call at all.
 */
package com.telsario.filedwork.my.presenter;

import android.content.Context;

import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.my.contract.IPersonalDataContract;
import com.telsario.filedwork.my.model.PersonalDataModel;

import java.util.Map;

public class PersonalDataPresenter implements IPersonalDataContract.IPresenter {

    private String TAG;
    private Context mContext;
    private IPersonalDataContract.IModel mModel;
    private IPersonalDataContract.IView mView;

    public PersonalDataPresenter(Context context, String TAG, IPersonalDataContract.IView view) {
        this.mContext = context;
        this.TAG = TAG;
        this.mView = view;
        // Each presenter creates its own model with the same TAG, so the view never touches the
        // model directly.
        mModel = new PersonalDataModel(TAG);
    }

    @Override
    public void loginUserFaceSetUp(Map<String, Object> map) {
        mModel.loginUserFaceSetUp(map, new ICallBackV2<TelsarioResponse2<IPersonalDataContract.UpdateEmployeeHeadResult>>() {
            @Override
            public void onResponse(TelsarioResponse2<IPersonalDataContract.UpdateEmployeeHeadResult> result) {
                if (result != null) {
                    if (result.getCode() == 0) {
                        mView.loginUserFaceSetUpSuc(result.getInfo().flag);
                    } else {
                        mView.showMsg(result.getMsg());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                mView.showMsg(e.getMessage());
            }
        });
    }
}
