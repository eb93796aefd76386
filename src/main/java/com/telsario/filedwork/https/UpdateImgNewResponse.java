package com.telsario.filedwork.https;

import com.telsario.filedwork.librarypublic.response.TelsarioResponse;

import java.util.List;

/**
 * The file service's answer to an upload: the usual envelope, its result the uploaded files' URLs.
 */
public class UpdateImgNewResponse extends TelsarioResponse<List<String>> {

    public Boolean getSuccess() {
        return isSuccess();
    }
}
