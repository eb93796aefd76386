// Stand-in for FlycoDialog's MaterialDialog: the same title, message and two buttons as NormalDialog.
package com.flyco.dialog.widget;

import android.content.Context;

public class MaterialDialog extends NormalDialog {
    public MaterialDialog(Context context) {
        super(context);
    }
}
