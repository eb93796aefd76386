/*
 * Adds a resultData list of SendTopicBean to BasePage. It is the reply payload of queryTopicList.
 */
package com.telsario.filedwork.im.bean;

import java.util.List;

public class SendTopicResponse extends BasePage {
    private List<SendTopicBean> resultData;

    public List<SendTopicBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<SendTopicBean> resultData) {
        this.resultData = resultData;
    }
}
