// Stand-in for the ACCS channel's client config: app key, secret and tag.
package com.taobao.accs;

public class AccsClientConfig {
    final String appKey;
    final String appSecret;
    final String tag;

    AccsClientConfig(String appKey, String appSecret, String tag) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.tag = tag;
    }

    public static class Builder {
        private String appKey;
        private String appSecret;
        private String tag;

        public Builder setAppKey(String appKey) { this.appKey = appKey; return this; }
        public Builder setAppSecret(String appSecret) { this.appSecret = appSecret; return this; }
        public Builder setTag(String tag) { this.tag = tag; return this; }

        public AccsClientConfig build() {
            return new AccsClientConfig(appKey, appSecret, tag);
        }
    }
}
