package com.telsario.filedwork.common;

import com.galnovex.router.NCZRouter;

/**
 * Opens a page from its page URI (czsm://page/...), its parameters given in the URI itself.
 */
public class NCZRouterUtil {

    public static void skipNoParamsPage(String url) {
        NCZRouter.instance().build(url).navigate();
    }
}
