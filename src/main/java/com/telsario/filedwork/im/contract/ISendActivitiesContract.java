/*
 * Declares a topic view and an activity view that share one presenter and one model.
 * queryTopicList ends in ItopicView and queryActivityList ends in IactivityView. Each view has a
 * success method taking the response object and a failure method that takes no arguments.
 */
package com.telsario.filedwork.im.contract;

import com.telsario.filedwork.im.bean.SendActivityResponse;
import com.telsario.filedwork.im.bean.SendTopicResponse;
import com.telsario.filedwork.librarypublic.base.mvp.BaseView;
import com.telsario.filedwork.librarypublic.base.mvp.IBaseModel;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import java.util.Map;

public interface ISendActivitiesContract {
    /**
     * View
     */
    interface ItopicView extends BaseView {
        void queryTopicListSuc(SendTopicResponse groupInvitationBeanList);

        /**
         * Failure carries no error detail, so the view knows only that the query failed.
         */
        void queryTopicListFail();

    }

    interface IactivityView extends BaseView {
        void queryActivityListSuc(SendActivityResponse sendActivityResponse);

        void queryActivityListFail();
    }

    /**
     * Presenter
     */
    interface IPresenter {

        /**
         * Both queries take a Map<String,Object>, and the model answers with TelsarioResponse2
         * wrapping SendTopicResponse or SendActivityResponse.
         */
        void queryTopicList(Map<String, Object> map);

        void queryActivityList(Map<String, Object> map);

    }

    /**
     * Model
     */
    interface IModel extends IBaseModel {

        void queryTopicList(Map<String, Object> map, ICallBackV2<TelsarioResponse2<SendTopicResponse>> callBack);
        void queryActivityList(Map<String, Object> map, ICallBackV2<TelsarioResponse2<SendActivityResponse>> callBack);
    }
}
