/*
 * Binds the widgets of the customer base-information editing screen to fields of
 * EditCustomerBaseInformationActivity and later releases them. The constructors find each view by
 * id under a root view, verify its class, and assign it to the target. unbind() clears those same
 * fields and the target reference. A second unbind() throws, because a null target marks the
 * binding as already cleared.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.AutoClearEditText;
import com.hyphenate.easeui.R;

public class EditCustomerBaseInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind() sets it to null, and that null is what rejects a repeated
     * unbind.
     */
    private EditCustomerBaseInformationActivity target;

    /**
     * Searches from the window's decor view, so the activity's content must be set before this
     * runs. Otherwise the required lookups fail.
     */
    public EditCustomerBaseInformationActivity_ViewBinding(EditCustomerBaseInformationActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Views are fetched one after another. The first absent or wrongly typed view aborts
     * construction with a ButterKnife exception, leaving the remaining fields unassigned.
     */
    public EditCustomerBaseInformationActivity_ViewBinding(EditCustomerBaseInformationActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'",
                TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'",
                TextView.class);
        // Unlike the neighbouring ids, this one comes from the imported com.hyphenate.easeui R
        // class rather than the app's own R.
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'",
                TextView.class);

        target.img_up = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_up, "field 'img_up'", ImageView.class);
        target.tv_up_del = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_up_del, "field 'tv_up_del'", TextView.class);

        // The field name and the layout id differ here (et_custname feeds et_customer_name). The
        // quoted string follows the field name, since it only labels the error.
        target.et_customer_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_custname, "field 'et_customer_name'", AutoClearEditText.class);
        target.et_branch_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_branchname, "field 'et_branch_name'", AutoClearEditText.class);
        target.ly_branchname = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_branchname, "field 'ly_branchname'", LinearLayout.class);
        // findRequiredView does no class check and returns a plain View. Only presence is verified
        // for this field.
        target.view_branchname = Utils.findRequiredView(source, com.telsario.filedwork.R.id.view_branchname, "field 'view_branchname'");
        target.et_door_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_doorname, "field 'et_door_name'", AutoClearEditText.class);

        target.tv_category = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_category, "field 'tv_category'", TextView.class);
        // Each container layout and the text view inside it are looked up independently by their
        // own ids, not through one another.
        target.ll_department_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_department_name, "field 'll_department_name'", LinearLayout.class);
        target.tv_department_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
        target.ll_directshop = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_directshop, "field 'll_directshop'", LinearLayout.class);
        target.tv_directshop = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_directshop, "field 'tv_directshop'", TextView.class);
        target.tv_emp_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_emp_name, "field 'tv_emp_name'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_area, "field 'tv_area'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_grade = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_grade, "field 'tv_grade'", TextView.class);

        target.et_workstationName = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_workstationName, "field 'et_workstationName'", AutoClearEditText.class);

        target.tv_save = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reading into a local before nulling this.target keeps a handle for clearing the fields
        // below.
        EditCustomerBaseInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Resetting the reference before clearing fields marks the binding as finished. Any
        // further unbind() then throws instead of touching the activity again.
        this.target = null;

        // This mirrors the constructor field for field. A binding added above without a null here
        // would keep its view referenced after unbinding.
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;

        target.img_up = null;
        target.tv_up_del = null;

        target.et_customer_name = null;
        target.et_branch_name = null;
        target.ly_branchname = null;
        target.view_branchname = null;
        target.et_door_name = null;
        target.tv_category = null;
        target.ll_department_name = null;
        target.tv_department_name = null;
        target.ll_directshop = null;
        target.tv_directshop = null;
        target.tv_emp_name = null;
        target.tv_area = null;
        target.tv_size = null;
        target.tv_grade = null;
        target.et_workstationName = null;

        target.tv_save = null;
    }
}
