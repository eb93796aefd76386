/*
 * Wires MyAppAdapter.MyHolder's img_appicon to the ImageView with id img_appicon in the row, and
 * unbind releases it. findRequiredViewAsType fails at bind time if the id is missing or is not an
 * ImageView. unbind may run only once; a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class MyAppAdapter$MyHolder_ViewBinding implements Unbinder {
    private MyAppAdapter.MyHolder target;

    public MyAppAdapter$MyHolder_ViewBinding(MyAppAdapter.MyHolder target, View source) {
        this.target = target;

        target.img_appicon = Utils.findRequiredViewAsType(source, R.id.img_appicon, "field 'img_appicon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyAppAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_appicon = null;
    }
}
