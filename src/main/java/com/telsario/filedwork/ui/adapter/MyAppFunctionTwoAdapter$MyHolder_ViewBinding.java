/*
 * Connects MyAppFunctionTwoAdapter.MyHolder's three fields to the row's views by id: img_icon and
 * img_add as ImageViews and tv_name as a TextView. Each lookup throws at bind time if its view is
 * missing or of another type. unbind nulls all three fields and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class MyAppFunctionTwoAdapter$MyHolder_ViewBinding implements Unbinder {
    private MyAppFunctionTwoAdapter.MyHolder target;

    public MyAppFunctionTwoAdapter$MyHolder_ViewBinding(MyAppFunctionTwoAdapter.MyHolder target, View source) {
        this.target = target;

        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyAppFunctionTwoAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_icon = null;
        target.tv_name = null;
        target.img_add = null;
    }
}
