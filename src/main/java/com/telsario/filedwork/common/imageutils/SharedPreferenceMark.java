package com.telsario.filedwork.common.imageutils;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.common.SPUtils;

/**
 * Whether the camera permission explanation has been shown once, kept across starts.
 */
public class SharedPreferenceMark {

    private static final String HAS_SHOW_CAMERA = "hasShowCamera";

    public static boolean getHasShowCamera() {
        return SPUtils.getBoolean(TelsaRioApplication.getAppContext(), HAS_SHOW_CAMERA, false);
    }

    public static void setHasShowCamera(boolean hasShow) {
        SPUtils.saveBoolean(TelsaRioApplication.getAppContext(), HAS_SHOW_CAMERA, hasShow);
    }
}
