/*
 * Request code 10000 for fetching slider data, plus the key name resultString for returning its
 * result.
 */
package com.telsario.filedwork.librarypublic.constant;

public class RequestCodeConstant {
    /**
     * 获取滑块数据
     **/
    public final static int GET_SLIDEDATA_REQUEST = 10000;
    public final static String RETURN_RESULT="resultString";
}
