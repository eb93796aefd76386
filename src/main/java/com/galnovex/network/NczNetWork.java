/*
 * Starts the network layer for an application. It stores the Application, writes the device id
 * into the config's header and restores saved session ids into that header. It then hands the
 * header to SuperUtils and builds the OkHttp client from the config.
 */
package com.galnovex.network;

import android.app.Application;

import com.galnovex.network.http.NczNetWorkUtils;
import com.galnovex.network.utils.ConfigUtils;
import com.galnovex.network.utils.DeviceUtils;
import com.galnovex.network.utils.SuperUtils;

public class NczNetWork {

    private static String host;

    public static Application mApplication;

    public static void init(Application application, InitConfig initConfig) {
        mApplication = application;
        //初始化网络请求
        NczNetWorkUtils.init(application);
        //设置设备ID
        initConfig.getHeader().devId = DeviceUtils.getUniqueDeviceId();
        //初始化superAgent
        initSuperSDK(application, initConfig);
        //初始化okhttp对象
        NczNetWorkUtils.getOkHttpClient(initConfig);
        //校准时间
        SuperUtils.getSystemTime();
    }

    public static void setHost(String host) {
        SuperUtils.setHost(host);
    }

    /**
     * mApplication must be set before this runs, because the saved session ids are read through
     * it; an empty string means no id was saved.
     */
    private static void initSuperSDK(Application application, InitConfig initConfig) {
        SuperUtils.SuperHeader header = initConfig.getHeader();
        header.uSessionId = ConfigUtils.getString(mApplication, "KEY_SESSION_ID", "");
        header.acSessionId = ConfigUtils.getString(mApplication, "KEY_AC_SESSION_ID", "");
        SuperUtils.init(application, header);
    }
}
