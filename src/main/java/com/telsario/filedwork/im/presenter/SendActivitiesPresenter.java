/*
 * Fetches activity lists and topic lists through SendActivitiesModel for two different views. Each
 * of the two constructors sets exactly one view, and each query reports only to its own view:
 * queryActivityList to the activity view and queryTopicList to the topic view. On failure, from
 * either a non-zero code or a transport error, the view is shown the message first and then told
 * the query failed. A null response produces no call at all.
 */
package com.telsario.filedwork.im.presenter;

import android.content.Context;

import com.telsario.filedwork.im.bean.SendActivityResponse;
import com.telsario.filedwork.im.bean.SendTopicResponse;
import com.telsario.filedwork.im.contract.ISendActivitiesContract;
import com.telsario.filedwork.im.model.SendActivitiesModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.Map;

public class SendActivitiesPresenter implements ISendActivitiesContract.IPresenter {

    private String mTag;
    private Context mContext;
    private ISendActivitiesContract.IModel mModel;
    private ISendActivitiesContract.IactivityView mActivityView;
    /**
     * Exactly one of mActivityView and mItopicView is set, and the other stays null for the
     * presenter's life.
     */
    private ISendActivitiesContract.ItopicView mItopicView;

    /**
     * Activity view only, so queryActivityList is the one usable query.
     */
    public SendActivitiesPresenter(Context context,String tag,ISendActivitiesContract.IactivityView activityView){
        this.mContext = context;
        this.mTag  = tag;
        this.mActivityView = activityView;
        this.mModel = new SendActivitiesModel(tag);
    }

    /**
     * Topic view only, so queryTopicList has a receiver and queryActivityList would reach a null
     * mActivityView.
     */
    public  SendActivitiesPresenter(Context context,String tag,ISendActivitiesContract.ItopicView itopicView){
        this.mContext = context;
        this.mTag  = tag;
        this.mItopicView = itopicView;
        this.mModel = new SendActivitiesModel(tag);
    }

    @Override
    public void queryActivityList(Map<String, Object> params) {
        mModel.queryActivityList(params, new ICallBackV2<TelsarioResponse2<SendActivityResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<SendActivityResponse> response) {
                if(response != null){
                    if(response.getCode() == 0){
                        mActivityView.queryActivityListSuc(response.getInfo());
                    }else{
                        // The message is shown before queryActivityListFail is called, the same
                        // order as in the transport-error branch below.
                        mActivityView.showMsg(response.getMsg());
                        mActivityView.queryActivityListFail();
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
              mActivityView.showMsg(error.getMessage());
              mActivityView.queryActivityListFail();
            }
        });
    }

    @Override
    public void queryTopicList(Map<String, Object> params) {
        mModel.queryTopicList(params, new ICallBackV2<TelsarioResponse2<SendTopicResponse>>() {
            @Override
            public void onResponse(TelsarioResponse2<SendTopicResponse> response) {
                if(response != null){
                   if(response.getCode() == 0){
                       // On code 0, info is passed on unchecked, so the view receives a null
                       // SendTopicResponse if the reply carried none.
                       mItopicView.queryTopicListSuc(response.getInfo());
                   }else{
                       mItopicView.showMsg(response.getMsg());
                       mItopicView.queryTopicListFail();
                   }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
              mItopicView.showMsg(error.getMessage());
              mItopicView.queryTopicListFail();
            }
        });
    }
}
