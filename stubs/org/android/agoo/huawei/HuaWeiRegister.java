// Stand-in for the agoo Huawei channel's registration: there is no HMS here, so it starts the
// app's HMS push services (those taking com.huawei.push.action.MESSAGING_EVENT), each of which
// hands itself a token made on this device (see HmsMessageService).
package org.android.agoo.huawei;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.huawei.hms.push.HmsMessageService;

public class HuaWeiRegister {
    public static void register(Application application) {
        Intent query = new Intent(HmsMessageService.ACTION).setPackage(application.getPackageName());
        for (ResolveInfo info : application.getPackageManager().queryIntentServices(query, 0)) {
            application.startService(new Intent(query)
                    .setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name)));
        }
    }
}
