// Stand-in for flutter_boost's route: page name, unique id, arguments and request code.
package com.idlefish.flutterboost;

import java.util.Map;

public class FlutterBoostRouteOptions {
    private final String pageName;
    private final String uniqueId;
    private final Map<String, Object> arguments;
    private final int requestCode;

    /**
     * flutter_boost builds these through FlutterBoostRouteOptions.Builder; this stub has only this
     * package-level constructor.
     */
    FlutterBoostRouteOptions(String pageName, String uniqueId, Map<String, Object> arguments, int requestCode) {
        this.pageName = pageName;
        this.uniqueId = uniqueId;
        this.arguments = arguments;
        this.requestCode = requestCode;
    }

    public String pageName() { return pageName; }
    public String uniqueId() { return uniqueId; }
    public Map<String, Object> arguments() { return arguments; }
    public int requestCode() { return requestCode; }
}
