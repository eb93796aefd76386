/*
 * Butterknife binding for AddLogisticsAddressActivity. The constructor looks up each annotated
 * view in the given root and assigns it to the matching activity field. unbind clears those fields
 * and drops the activity reference, and it rejects a second call.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.AutoClearEditText;
import com.hyphenate.easeui.R;

public class AddLogisticsAddressActivity_ViewBinding implements Unbinder {
    private AddLogisticsAddressActivity target;

    /**
     * With no explicit root, views are looked up in the activity window's decor view, which
     * contains the content set in initUI.
     */
    public AddLogisticsAddressActivity_ViewBinding(AddLogisticsAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddLogisticsAddressActivity_ViewBinding(AddLogisticsAddressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing
        // from the layout or the view has a different type.
        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);

        target.ly_contact_information = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_contact_information, "field 'ly_contact_information'", LinearLayout.class);
        target.tv_address_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
        target.tv_sel_address = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_sel_address, "field 'tv_sel_address'", TextView.class);
        target.et_address_provinces = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_address_provinces, "field 'et_address_provinces'", AutoClearEditText.class);
        //详细地址
        target.et_address_detail = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_address_detail, "field 'et_address_detail'", AutoClearEditText.class);
        //收货人
        target.et_consignee = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_consignee, "field 'et_consignee'", AutoClearEditText.class);
        //联系电话
        target.et_mobile = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_mobile, "field 'et_mobile'", AutoClearEditText.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local before clearing this.target makes a repeated unbind fail
        // with IllegalStateException instead of running twice.
        AddLogisticsAddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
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
