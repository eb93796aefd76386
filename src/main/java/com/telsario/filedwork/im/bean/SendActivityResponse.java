/*
 * Adds a resultData list of SendActivityBean to BasePage. It is the reply payload of
 * queryActivityList.
 */
package com.telsario.filedwork.im.bean;

import java.util.List;

public class SendActivityResponse extends BasePage {
    private List<SendActivityBean> resultData;

    public List<SendActivityBean> getResultData() {
        return resultData;
    }

    public void setResultData(List<SendActivityBean> resultData) {
        this.resultData = resultData;
    }
}
