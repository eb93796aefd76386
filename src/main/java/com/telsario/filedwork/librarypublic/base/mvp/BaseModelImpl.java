/*
 * Base model that keeps the tag it is built with and one HttpRequest made from that tag;
 * cancelRequest passes straight on to that request object.
 */
package com.telsario.filedwork.librarypublic.base.mvp;

import com.galnovex.b2b.network.http.HttpRequest;

public class BaseModelImpl implements IBaseModel {

    public HttpRequest okRequest;
    public String mTag;

    public BaseModelImpl(String mTag) {
        this.mTag = mTag;
        okRequest = new HttpRequest(mTag);
    }

    @Override
    public void cancelRequest() {
        okRequest.cancelReqest();
    }
}
