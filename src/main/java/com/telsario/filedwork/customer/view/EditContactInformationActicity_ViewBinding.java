/*
 * Binds the views of the contact-editing screen to fields of EditContactInformationActicity and
 * later releases them. Either constructor looks up each view by resource id under a root view,
 * checks that it is present and of the expected widget class, and stores it in the matching field
 * on the target. unbind() reverses this by nulling every field it set. It must be called at most
 * once, because the stored target reference doubles as the "still bound" flag.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.hyphenate.easeui.R;

public class EditContactInformationActicity_ViewBinding implements Unbinder {
    /**
     * Reference to the bound screen. It is non-null from construction until unbind(), and null
     * afterwards, which is how a second unbind() is detected.
     */
    private EditContactInformationActicity target;

    /**
     * Uses the window's decor view as the search root, so every id in the activity's whole view
     * tree can be found. The layout must already be inflated, or the first required lookup will
     * throw.
     */
    public EditContactInformationActicity_ViewBinding(EditContactInformationActicity acticity) {
        this(acticity, acticity.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written. If any id is missing under source, or its view is not of
     * the requested class, ButterKnife throws at that point. Fields assigned before the failure
     * keep their views and later ones stay unset.
     */
    public EditContactInformationActicity_ViewBinding(EditContactInformationActicity target, View source) {
        this.target = target;

        // The quoted text names the field in ButterKnife's exception message, so it has to be kept
        // in step with the field name.
        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'",
                TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'",
                TextView.class);
        // This id is resolved through the imported com.hyphenate.easeui R class, while the other
        // ids are fully qualified to the app's R. The view must carry that class's id.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'",
                TextView.class);

        target.gv_ed_img_cust_list_card = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.gv_ed_img_cust_list_card, "field 'gv_ed_img_cust_list_card'", NoScrollGridView.class);
        target.ed_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ed_name, "field 'ed_name'", AutoClearEditText.class);
        target.ed_mobile = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ed_mobile, "field 'ed_mobile'", AutoClearEditText.class);

        // The radio group and its two buttons are bound as three separate fields, each through its
        // own id lookup.
        target.rg_sex = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
        target.cb_sex_man = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.cb_sex_man, "field 'cb_sex_man'", RadioButton.class);
        target.cb_sex_woman = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.cb_sex_woman, "field 'cb_sex_woman'", RadioButton.class);

        target.tv_position = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_position, "field 'tv_position'", TextView.class);

        target.ed_officephone = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ed_officephone, "field 'ed_officephone'", AutoClearEditText.class);
        target.ed_qq = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ed_qq, "field 'ed_qq'", AutoClearEditText.class);
        target.ed_wx = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ed_wx, "field 'ed_wx'", AutoClearEditText.class);
        target.ed_email = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ed_email, "field 'ed_email'", AutoClearEditText.class);
        target.ed_remarks = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ed_remarks, "field 'ed_remarks'", AutoClearEditText.class);
        target.tv_number = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_number, "field 'tv_number'", TextView.class);

        target.cb_set_default = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.cb_set_default, "field 'cb_set_default'", CheckBox.class);
        target.ly_set_admin = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_set_admin, "field 'ly_set_admin'", LinearLayout.class);
        target.cb_set_admin = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.cb_set_admin, "field 'cb_set_admin'", CheckBox.class);

        target.tv_delete = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_delete, "field 'tv_delete'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_tips, "field 'tv_tips'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local before clearing this.target lets the fields still be nulled after the
        // "bound" flag has been reset.
        EditContactInformationActicity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first means any later unbind() call hits the exception above,
        // even if nulling the fields below were interrupted.
        this.target = null;

        // Each field set in the constructor is nulled here, so the target no longer holds views
        // after unbinding. A field added to the constructor needs a matching line in this list.
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;

        target.gv_ed_img_cust_list_card = null;
        target.ed_name = null;
        target.ed_mobile = null;

        target.rg_sex = null;
        target.cb_sex_man = null;
        target.cb_sex_woman = null;

        target.tv_position = null;

        target.ed_officephone = null;
        target.ed_qq = null;
        target.ed_wx = null;
        target.ed_email = null;
        target.ed_remarks = null;
        target.tv_number = null;

        target.cb_set_default = null;
        target.ly_set_admin = null;
        target.cb_set_admin = null;

        target.tv_delete = null;
        target.tv_save = null;
        target.tv_tips = null;
    }
}
