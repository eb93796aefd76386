package com.telsario.filedwork.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galnovex.router.NCZRouter;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.config.MenuCodeEnum;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.route.PublicRoutes;
import com.telsario.filedwork.share.ShareRouteUri;
import com.telsario.filedwork.ui.search.SearchCustomerActivity;
import com.telsario.filedwork.librarypublic.constant.ScanConstant;

/**
 * Opens the page a menu (MenuBean) names. A menu not in use (isUseful not "1") is only announced as
 * coming; a web menu (isH5 "1") opens its linkUrl in the web page; a native one opens what its menu
 * code names in MenuCodeEnum: a page URI (czsm://page/...) through the router, else the screen of
 * that class (the storehouse bill codes with their scan type, the sale billing's customer list
 * with its page type).
 */
public class JumpUtil {

    public static void jumpToTargetpage(Context context, MenuBean menuBean) {
        if (!"1".equalsIgnoreCase(menuBean.isUseful)) {
            T.showShort(context, "功能开发中，敬请期待");
            return;
        }
        if ("1".equalsIgnoreCase(menuBean.isH5)) {
            NCZRouter.instance().build(PublicRoutes.WEB)
                    .withPageParam("title", menuBean.name)
                    .withPageParam("url", menuBean.linkUrl)
                    .navigate(context);
            return;
        }
        String target = MenuCodeEnum.getClassNameByMenuCode(menuBean.menuCode);
        if (TextUtils.isEmpty(target)) {
            T.showShort(context, "功能开发中，敬请期待");
        } else if (target.startsWith("czsm://")) {
            NCZRouter.instance().build(target).navigate(context);
        } else {
            Intent intent = new Intent().setClassName(context, target);
            if (!TextUtils.isEmpty(menuBean.linkUrl)) {
                intent.putExtra("url", menuBean.linkUrl);
            }
            if (MenuCodeEnum.SUPERMAN2_INDEX_ONLINEACTIVITIES.getMenuCode().equals(menuBean.menuCode)) {
                // the activities to share (ShareActivitiesActivity's share mode, 1), as the older home hands it over
                intent.putExtra(ShareRouteUri.Activities.Parameter.TYPE, 1);
            }
            if (menuBean.menuCode.endsWith(":rk")) {
                intent.putExtra("scanType", ScanConstant.SCAN_RUKU);
            } else if (menuBean.menuCode.endsWith(":ck")) {
                intent.putExtra("scanType", ScanConstant.SCAN_CHUKU);
            } else if (menuBean.menuCode.endsWith(":pd")) {
                intent.putExtra("scanType", ScanConstant.SCAN_PANDIAN);
            } else if (MenuCodeEnum.SUPERMAN2_INDEX_CUSTOM.getMenuCode().equals(menuBean.menuCode)) {
                intent.putExtra(MyCustomerListActivity.PAGE_TYPE, MyCustomerListEnum.HOME_CUSTOMER_LIST.getType());
            } else if (menuBean.menuCode.endsWith(":saleBilling")) {
                intent.putExtra(MyCustomerListActivity.PAGE_TYPE, MyCustomerListEnum.HOME_SALE_BILLING.getType());
            } else if (menuBean.menuCode.endsWith(":saleRefund")) {
                intent.putExtra(SearchCustomerActivity.PAGE_TYPE, 13);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** A menu of a screen's grid (opened as jumpToTargetpage does). */
    public static void openWin(Activity activity, MenuBean menuBean) {
        jumpToTargetpage(activity, menuBean);
    }
}
