package com.telsario.filedwork.customer;

import android.app.Activity;

import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.host.AppHost;

/** The customer screens: the list, a customer's detail, adding a customer. */
public class CustomerTest {

    /** What LoginActivity stores for the demo account. */
    static void signIn() {
        ACache cache = ACache.get(AppHost.app());
        cache.put("token", "token-10001");
        cache.put("userId", "10001");
        cache.put("name", "王明");
        cache.put("departmentId", "2001");
        cache.put("departmentName", "华东销售一部");
        SPUtils.saveStringData(AppHost.app(), "token", "token-10001");
        SPUtils.saveStringData(AppHost.app(), "userId", "10001");
    }

    /** Whether the screen shows the text, once the backend's answer has come (a few settles at most). */
    static boolean shows(Activity screen, String text) {
        for (int i = 0; i < 5 && !AppHost.texts(screen).contains(text); i++) {
            AppHost.settle();
        }
        return AppHost.texts(screen).contains(text);
    }
}
