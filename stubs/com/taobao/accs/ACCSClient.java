// Stand-in for the ACCS channel client: there is no ACCS server here; init keeps each config by
// its tag.
package com.taobao.accs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ACCSClient {
    private static final Map<String, AccsClientConfig> CONFIGS = new HashMap<>();

    public static synchronized void init(Context context, AccsClientConfig config) {
        CONFIGS.put(config.tag, config);
    }
}
