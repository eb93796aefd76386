/*
 * Binds thirty-three views of a VisitingNew2LogActivity layout to fields of that activity and
 * clears them again in unbind. The constructor looks each id up under a root view, checks the
 * result's class, and assigns it straight into the activity, so the activity's fields are usable
 * only once the constructor has returned. Most lookups are typed; three divider-like fields are
 * taken as plain View. unbind releases the activity and nulls every field it set, and throws if
 * called a second time.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public class VisitingNew2LogActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the views; null after unbind, which marks this binding as spent.
     */
    private VisitingNew2LogActivity target;

    public VisitingNew2LogActivity_ViewBinding(VisitingNew2LogActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any root that contains all the ids works, not only a window. The target is stored first and
     * the lookups run in the order written, so the first missing or mistyped id throws and leaves
     * the earlier fields assigned and the later ones untouched.
     */
    public VisitingNew2LogActivity_ViewBinding(VisitingNew2LogActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
        target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_cst_category = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'tv_cst_category'", TextView.class);
        // Field and id names differ here: tv_level is filled from the view with id tv_grade_name.
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_level'", TextView.class);
        target.tv_authentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.rl_cust = Utils.findRequiredViewAsType(source, R.id.rl_cust, "field 'rl_cust'", RelativeLayout.class);
        target.tv_visit_person = Utils.findRequiredViewAsType(source, R.id.tv_visit_person, "field 'tv_visit_person'", TextView.class);
        // The type check is against NoScrollGridView itself, so a plain GridView under this id
        // fails the cast and throws.
        target.taking_photos = Utils.findRequiredViewAsType(source, R.id.taking_photos, "field 'taking_photos'", NoScrollGridView.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        target.tv_visit_experience = Utils.findRequiredViewAsType(source, R.id.tv_visit_experience, "field 'tv_visit_experience'", TextView.class);
        target.tv_img_hint = Utils.findRequiredViewAsType(source, R.id.tv_img_hint, "field 'tv_img_hint'", TextView.class);
        target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
        // The id is taken from another module's R class, unlike the surrounding lookups, so that
        // module's layout must supply a TextView with this id.
        target.tv_location = Utils.findRequiredViewAsType(source, com.mivavex.chat.R.id.tv_location, "field 'tv_location'", TextView.class);
        target.et_visit_experience = Utils.findRequiredViewAsType(source, R.id.et_visit_experience, "field 'et_visit_experience'", EditText.class);
        // Both tag groups must be TagFlowLayout instances; the two differ only by id.
        target.fy_purpose = Utils.findRequiredViewAsType(source, R.id.fy_purpose, "field 'fy_purpose'", TagFlowLayout.class);
        target.fy_experience = Utils.findRequiredViewAsType(source, R.id.fy_experience, "field 'fy_experience'", TagFlowLayout.class);
        // Untyped lookup: the view is returned as View with no cast, so only a missing id can make
        // this step fail.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tv_add_car = Utils.findRequiredViewAsType(source, R.id.tv_add_car, "field 'tv_add_car'", TextView.class);
        target.lv_car = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lv_car'", MyListView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        // The _pro group repeats the shape of tv_add_car, lv_car, ll_empty, tv_edit and view_line
        // with its own ids, so the layout needs both sets present at once.
        target.tv_add_pro = Utils.findRequiredViewAsType(source, R.id.tv_add_pro, "field 'tv_add_pro'", TextView.class);
        target.lv_car_pro = Utils.findRequiredViewAsType(source, R.id.lv_car_pro, "field 'lv_car_pro'", MyListView.class);
        target.ll_empty_pro = Utils.findRequiredViewAsType(source, R.id.ll_empty_pro, "field 'll_empty_pro'", LinearLayout.class);
        target.tv_edit_pro = Utils.findRequiredViewAsType(source, R.id.tv_edit_pro, "field 'tv_edit_pro'", TextView.class);
        target.view_line_pro = Utils.findRequiredView(source, R.id.view_line_pro, "field 'view_line_pro'");
        target.tv_title_pro = Utils.findRequiredViewAsType(source, R.id.tv_title_pro, "field 'tv_title_pro'", TextView.class);
        target.ll_content_pro = Utils.findRequiredViewAsType(source, R.id.ll_content_pro, "field 'll_content_pro'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VisitingNew2LogActivity target = this.target;
        // The null check comes before any field is touched, so a repeated unbind throws without
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first also makes the binding hold no activity afterwards.
        this.target = null;

        // Each field set in the constructor is cleared here, the untyped View fields included; the
        // views themselves are not detached.
        target.tv_title = null;
        target.tv_left = null;
        target.civ_head_image = null;
        target.tv_head_name = null;
        target.tv_name = null;
        target.tv_cst_category = null;
        target.tv_level = null;
        target.tv_authentication = null;
        target.tv_address = null;
        target.rl_cust = null;
        target.tv_visit_person = null;
        target.taking_photos = null;
        target.tv_submit = null;
        target.tv_visit_experience = null;
        target.tv_img_hint = null;
        target.tv_address_info = null;
        target.tv_location = null;
        target.et_visit_experience = null;
        target.fy_purpose = null;
        target.fy_experience = null;
        target.line = null;
        target.tv_add_car = null;
        target.lv_car = null;
        target.ll_empty = null;
        target.tv_edit = null;
        target.view_line = null;
        target.tv_add_pro = null;
        target.lv_car_pro = null;
        target.ll_empty_pro = null;
        target.tv_edit_pro = null;
        target.view_line_pro = null;
        target.tv_title_pro = null;
        target.ll_content_pro = null;
    }
}
