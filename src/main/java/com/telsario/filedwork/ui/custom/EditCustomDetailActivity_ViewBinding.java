/*
 * Connects the views of an EditCustomDetailActivity layout to that activity's fields, and later
 * disconnects them. The constructor looks up each view by its resource id inside the given root
 * view and stores it on the target. unbind then sets those same fields to null and forgets the
 * target. The two calls are paired: construct once after the layout is in place, and call unbind
 * only once, because a second call throws. The generic bound lets the same binding fill the fields
 * of any subclass of the activity.
 */
package com.telsario.filedwork.ui.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;

public class EditCustomDetailActivity_ViewBinding<T extends EditCustomDetailActivity> implements Unbinder {
    /**
     * Non-null only between the constructor and unbind; unbind treats a null value here as proof
     * that the bindings were already cleared.
     */
    protected T target;

    /**
     * Runs on the UI thread after a layout containing every id below has been inflated into
     * source. Each lookup is required, so ButterKnife throws an exception naming the field if an
     * id is absent or the view has another class. Any fields assigned before that failure stay
     * set.
     */
    @UiThread
    public EditCustomDetailActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The field is uploadProgress but the id is R.id.progressBar, so renaming either one means
        // editing this line.
        target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'uploadProgress'", ProgressBar.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
        target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
        // findRequiredView does no cast, so row containers such as ll_directshop, ll_area and
        // ll_level are stored as plain View, while their tv_ partners are cast to TextView.
        target.ll_directshop = Utils.findRequiredView(source, R.id.ll_directshop, "field 'll_directshop'");
        target.tv_directshop = Utils.findRequiredViewAsType(source, R.id.tv_directshop, "field 'tv_directshop'", TextView.class);
        target.ll_area = Utils.findRequiredView(source, R.id.ll_area, "field 'll_area'");
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.ll_level = Utils.findRequiredView(source, R.id.ll_level, "field 'll_level'");
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
        target.ll_category = Utils.findRequiredView(source, R.id.ll_category, "field 'll_category'");
        target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
        target.ll_workstationName = Utils.findRequiredView(source, R.id.ll_workstationName, "field 'll_workstationName'");
        target.tv_workstationName = Utils.findRequiredViewAsType(source, R.id.tv_workstationName, "field 'tv_workstationName'", TextView.class);
        // The workstation name is bound twice, as tv_workstationName (a TextView) and
        // ed_workstationName (an EditText), from two different ids that must both exist in the
        // layout.
        target.ed_workstationName = Utils.findRequiredViewAsType(source, R.id.ed_workstationName, "field 'ed_workstationName'", EditText.class);
        target.ll_add_contact = Utils.findRequiredView(source, R.id.ll_add_contact, "field 'll_add_contact'");
        // mlv_contacts, lv_logistics_address and lv_address must be MyListView in the layout, and
        // the gv_ grids must be NoScrollGridView, or the typed lookup fails.
        target.mlv_contacts = Utils.findRequiredViewAsType(source, R.id.mlv_contacts, "field 'mlv_contacts'", MyListView.class);
        target.ll_office_address = Utils.findRequiredView(source, R.id.ll_office_address, "field 'll_office_address'");
        target.tv_office_address = Utils.findRequiredViewAsType(source, R.id.tv_office_address, "field 'tv_office_address'", TextView.class);
        target.et_office_address_detail = Utils.findRequiredViewAsType(source, R.id.et_office_address_detail, "field 'et_office_address_detail'", EditText.class);
        target.ll_logistics = Utils.findRequiredView(source, R.id.ll_logistics, "field 'll_logistics'");
        target.lv_logistics_address = Utils.findRequiredViewAsType(source, R.id.lv_logistics_address, "field 'lv_logistics_address'", MyListView.class);
        target.lv_address = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lv_address'", MyListView.class);
        target.tv_add_address = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tv_add_address'", TextView.class);
        target.ll_cust_label = Utils.findRequiredView(source, R.id.ll_cust_label, "field 'll_cust_label'");
        target.gv_labels = Utils.findRequiredViewAsType(source, R.id.gv_labels, "field 'gv_labels'", NoScrollGridView.class);
        target.ll_card = Utils.findRequiredView(source, R.id.ll_card, "field 'll_card'");
        target.gv_card = Utils.findRequiredViewAsType(source, R.id.gv_card, "field 'gv_card'", NoScrollGridView.class);
        target.ll_license = Utils.findRequiredView(source, R.id.ll_license, "field 'll_license'");
        // iv_license is a single ImageView, while the card and identity card images sit in grids,
        // so each needs its own handling in the activity.
        target.iv_license = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'iv_license'", ImageView.class);
        target.ll_legal_identity_card = Utils.findRequiredView(source, R.id.ll_legal_identity_card, "field 'll_legal_identity_card'");
        target.gv_legal_identity_card = Utils.findRequiredViewAsType(source, R.id.gv_legal_identity_card, "field 'gv_legal_identity_card'", NoScrollGridView.class);
        target.tv_identity_card = Utils.findRequiredViewAsType(source, R.id.tv_identity_card, "field 'tv_identity_card'", TextView.class);
        target.tv_license = Utils.findRequiredViewAsType(source, R.id.tv_license, "field 'tv_license'", TextView.class);
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local so the check and every clear act on one reference; a repeated
        // call finds null and throws IllegalStateException.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing each field drops the activity's hold on the view tree; after unbind the
        // activity must not use any of these fields.
        target.uploadProgress = null;
        target.tv_left = null;
        target.tv_title = null;
        target.ll_head = null;
        target.civ_head = null;
        target.et_name = null;
        target.et_nickname = null;
        target.ll_directshop = null;
        target.tv_directshop = null;
        target.ll_area = null;
        target.tv_area = null;
        target.ll_level = null;
        target.tv_level = null;
        target.ll_category = null;
        target.tv_category = null;
        target.ll_workstationName = null;
        target.tv_workstationName = null;
        target.ed_workstationName = null;
        target.ll_add_contact = null;
        target.mlv_contacts = null;
        target.ll_office_address = null;
        target.tv_office_address = null;
        target.et_office_address_detail = null;
        target.ll_logistics = null;
        target.lv_logistics_address = null;
        target.lv_address = null;
        target.tv_add_address = null;
        target.ll_cust_label = null;
        target.gv_labels = null;
        target.ll_card = null;
        target.gv_card = null;
        target.ll_license = null;
        target.iv_license = null;
        target.ll_legal_identity_card = null;
        target.gv_legal_identity_card = null;
        target.tv_identity_card = null;
        target.tv_license = null;
        target.btn_save = null;
        target.btn_cancel = null;

        // Cleared last; this null is what makes a second unbind fail at the check above.
        this.target = null;
    }
}
