/*
 * Holds the startup settings for the network layer: a SuperUtils.SuperHeader of identity values,
 * the OkHttp interceptor lists and an optional proxy. Instances come only from Builder.build,
 * since the constructor is private. build writes its values over the defaults set in the
 * constructor and passes the lists and proxy across. NczNetWork.init then fills more of the header
 * and passes the whole config to NczNetWorkUtils.getOkHttpClient.
 */
package com.galnovex.network;

import com.galnovex.network.utils.SuperUtils;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

public class InitConfig {
    private final SuperUtils.SuperHeader header = new SuperUtils.SuperHeader();
    private List<Interceptor> interceptors;
    private List<Interceptor> networkInterceptors;
    private Proxy mProxy;

    /**
     * Defaults for header fields that build does not set. build overwrites channel and
     * NczNetWork.init overwrites devId, so only areaId, awakeChannel and position keep these
     * values.
     */
    private InitConfig() {
        header.areaId = "";//地域id,非必传
        header.awakeChannel = "";//唤起渠道
        header.channel = "1000";//安卓渠道号
        header.devId = "12345";//设备ID
        header.position = "";
    }

    public Proxy getProxy() {
        return mProxy;
    }

    public SuperUtils.SuperHeader getHeader() {
        return header;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public List<Interceptor> getNetworkInterceptors() {
        return networkInterceptors;
    }

    public static class Builder {
        private String appkey;
        private String appName;
        private String host;
        private String signSecret;
        /**
         * Same value as the constructor's default, so a config built without setChannel still ends
         * up with this channel.
         */
        private String channel = "1000";
        private Proxy mProxy;
        private List<Interceptor> interceptors = new ArrayList<>();
        private List<Interceptor> networkInterceptors = new ArrayList<>();

        /**
         * Creates a fresh config on each call. The interceptor lists are handed over by reference,
         * not copied, so interceptors added to this builder after build also appear in configs
         * already built.
         */
        public InitConfig build() {
            InitConfig config = new InitConfig();
            config.header.appName = appName;
            config.header.appKey = appkey;
            config.header.signSecret = signSecret;
            config.header.host = host;
            config.interceptors = interceptors;
            config.networkInterceptors = networkInterceptors;
            config.header.channel = channel;
            config.mProxy = mProxy;
            return config;
        }

        public Builder setAppKey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Builder setSignSecret(String signSecret) {
            this.signSecret = signSecret;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            networkInterceptors.add(interceptor);
            return this;
        }

        public Builder setProxy(Proxy proxy) {
            mProxy = proxy;
            return this;
        }
    }

}
