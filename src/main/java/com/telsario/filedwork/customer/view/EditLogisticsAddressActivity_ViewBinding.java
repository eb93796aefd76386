/*
 * Binds the views of EditLogisticsAddressActivity to its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view, so it must run after
 * setContentView. Each lookup goes through Utils.findRequiredViewAsType with a field description
 * that names the field when a view is missing or of another type. unbind nulls every field and may
 * be called only once.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.AutoClearEditText;
import com.hyphenate.easeui.R;

public class EditLogisticsAddressActivity_ViewBinding implements Unbinder {
    private EditLogisticsAddressActivity target;

    public EditLogisticsAddressActivity_ViewBinding(EditLogisticsAddressActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the content layout
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    public EditLogisticsAddressActivity_ViewBinding(EditLogisticsAddressActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.ly_contact_information = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_contact_information, "field 'ly_contact_information'", LinearLayout.class);
        target.tv_address_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
        target.tv_sel_address = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_sel_address, "field 'tv_sel_address'", TextView.class);
        target.et_address_provinces = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_address_provinces, "field 'et_address_provinces'", AutoClearEditText.class);
        target.et_address_detail = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_address_detail, "field 'et_address_detail'", AutoClearEditText.class);
        target.et_consignee = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_consignee, "field 'et_consignee'", AutoClearEditText.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_mobile, "field 'et_mobile'", AutoClearEditText.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        EditLogisticsAddressActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, the activity's view fields are null, so any later use of them in the
        // activity throws NullPointerException.
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.ly_contact_information = null;
        target.tv_address_name = null;
        target.tv_sel_address = null;
        target.et_address_provinces = null;
        target.et_address_detail = null;
        target.et_consignee = null;
        target.et_mobile = null;
        target.tv_delete = null;
        target.tv_save = null;
    }
}
