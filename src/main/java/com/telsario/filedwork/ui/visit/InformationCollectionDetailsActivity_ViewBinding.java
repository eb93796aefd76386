/*
 * Binds the views of the information collection details screen onto the fields of
 * InformationCollectionDetailsActivity, then clears them again. The two-argument constructor finds
 * each view under a given root, casts it to the field's type and stores it in the activity's
 * package-visible field. The one-argument constructor passes the window's decor view as that root,
 * so the content view must be set before binding. unbind lets go of the activity and nulls every
 * field it filled, and it can succeed only once per binding.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.ExpandableTextView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.XCFlowLayout;
import com.hyphenate.easeui.R;

public class InformationCollectionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, and that null is how a
     * second unbind call is detected.
     */
    private InformationCollectionDetailsActivity target;

    public InformationCollectionDetailsActivity_ViewBinding(InformationCollectionDetailsActivity target) {
        // The decor view is the top of the window's view tree, so every id placed by
        // setContentView can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public InformationCollectionDetailsActivity_ViewBinding(InformationCollectionDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is not under source. A layout that lacks any of these views therefore fails here, not
        // later with a NullPointerException; a view of an incompatible class also fails at this
        // point, in the cast.
        target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_plan_time = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_plan_time, "field 'tv_plan_time'", TextView.class);
        target.tv_visit_customer = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_visit_customer, "field 'tv_visit_customer'", TextView.class);
        target.tv_customer_address = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_customer_address, "field 'tv_customer_address'", TextView.class);
        target.tv_visit_role = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_visit_role, "field 'tv_visit_role'", TextView.class);
        target.tv_visit_contacts = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_visit_contacts, "field 'tv_visit_contacts'", TextView.class);
        // Typed to the project's ExpandableTextView, so the layout must declare that widget under
        // this id, not a plain TextView.
        target.tv_customer_experience = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_customer_experience, "field 'tv_customer_experience'", ExpandableTextView.class);
        target.tv_visit_type = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_visit_type, "field 'tv_visit_type'", TextView.class);
        target.tv_visit_role_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_visit_role_name, "field 'tv_visit_role_name'", TextView.class);
        target.tv_counter_img_list_card = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_counter_img_list_card, "field 'tv_counter_img_list_card'", TextView.class);
        target.tv_counter_img_list = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_counter_img_list, "field 'tv_counter_img_list'", TextView.class);
        target.ly_productbase_list = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_productbase_list, "field 'ly_productbase_list'", LinearLayout.class);
        target.gv_counter_img_list_card = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.gv_counter_img_list_card, "field 'gv_counter_img_list_card'", NoScrollGridView.class);
        target.fy_information_collection = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.fy_information_collection, "field 'fy_information_collection'", XCFlowLayout.class);
        target.gv_counter_img_list = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.gv_counter_img_list, "field 'gv_counter_img_list'", NoScrollGridView.class);
    }

    @Override
    public void unbind() {
        InformationCollectionDetailsActivity target = this.target;
        // target is read and cleared before any field is touched, so a second call throws instead
        // of working on an activity that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be garbage collected with the window even if the
        // activity object lives on. Activity code that runs after unbind will find null in these
        // fields.
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.tv_plan_time = null;
        target.tv_visit_customer = null;
        target.tv_customer_address = null;
        target.tv_visit_role = null;
        target.tv_visit_contacts = null;
        target.tv_customer_experience = null;
        target.tv_visit_type = null;
        target.tv_visit_role_name = null;
        target.tv_counter_img_list_card = null;
        target.tv_counter_img_list = null;
        target.ly_productbase_list = null;
        target.gv_counter_img_list_card = null;
        target.fy_information_collection = null;
        target.gv_counter_img_list = null;
    }
}
