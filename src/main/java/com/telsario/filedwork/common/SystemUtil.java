/*
 * Both methods return a fallback instead of throwing: an unreadable asset gives "", and a missing
 * package gives version code 0.
 */
package com.telsario.filedwork.common;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Assets and the installed version.
 */
public class SystemUtil {

    /** The text of an asset file, or "" when it cannot be read. */
    public static String readAssetsByName(Context context, String name, String encoding) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads up to 4096 bytes at a time until read returns -1, copying only the n bytes
            // filled.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all bytes are in keeps multi-byte characters that are split
            // across chunks whole.
            return out.toString(encoding);
        } catch (IOException e) {
            LogUtils.e("SystemUtil", "asset " + name + ": " + e);
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
