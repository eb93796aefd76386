/*
 * Declares the MVP contract for sharing activities and topics. The model fetches customer info,
 * topic and activity lists and the getRQCode result asynchronously through ICallBackV2 callbacks.
 * The presenter exposes the user actions, and the views receive the outcomes. IShareView holds the
 * preview, share and send results common to both screens, and IactivityView and ItopicView extend
 * it with their own list success and failure calls.
 */
package com.telsario.filedwork.share.contract;

import com.telsario.filedwork.im.bean.SendActivityResponse;
import com.telsario.filedwork.im.bean.SendTopicResponse;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.share.bean.CustomerInfo;
import com.telsario.filedwork.share.bean.RQCode;

import java.util.Map;

public interface IShareActivitiesContract {

    /**
     * Each model call returns nothing and delivers its TelsarioResponse2 result only through the
     * supplied callback.
     */
    interface IModel extends IBaseModel {
        void queryCustomerId(ICallBackV2<TelsarioResponse2<CustomerInfo>> callBack);

        void queryTopicList(Map<String, Object> params, ICallBackV2<TelsarioResponse2<SendTopicResponse>> callBack);

        void queryActivityList(Map<String, Object> params, ICallBackV2<TelsarioResponse2<SendActivityResponse>> callBack);

        void getRQCode(Map<String, Object> params, ICallBackV2<TelsarioResponse2<RQCode>> callBack);
    }

    interface IShareView extends BaseView {

        void showPreviewActivity();

        void showPreviewFailed(String msg);

        void showShareImage(String url);

        void showSendActivity();

        void showShareFailed(String msg);

    }

    interface IactivityView extends IShareView{

        void queryActivityListSuc(SendActivityResponse activityList);

        /**
         * Takes no argument, so the view gets no failure detail, unlike showPreviewFailed and
         * showShareFailed.
         */
        void queryActivityListFail();
    }

    interface ItopicView extends IShareView{

        void queryTopicListSuc(SendTopicResponse list);

        void queryTopicListFail();
    }


    /**
     * Presenter methods return void, so outcomes reach the screen only through the view callbacks
     * declared above.
     */
    interface IPresenter {
        void queryTopicList(Map<String, Object> params);

        void queryActivityList(Map<String, Object> params);

        void onPreview();

        void onShare(long id, int type, String activityTitle, String url);

        void onSend();
    }
}
