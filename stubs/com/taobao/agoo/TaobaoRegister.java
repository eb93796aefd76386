// Stand-in for agoo's registration set-up: keeps which ACCS config tag (see ACCSClient) to use.
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {
    private static String accsConfigTag;

    public static void setAccsConfigTag(Context context, String tag) {
        accsConfigTag = tag;
    }
}
