package com.telsario.filedwork.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Other apps: whether one is installed, and its page in the app market.
 */
public class MarketJumpManager {

    private static final MarketJumpManager INSTANCE = new MarketJumpManager();

    public static MarketJumpManager getJumpManager() {
        return INSTANCE;
    }

    public boolean isAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the app's market page; a toast when there is no market app. */
    public void jumpToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.showShort(context, "未找到应用市场");
        }
    }
}
