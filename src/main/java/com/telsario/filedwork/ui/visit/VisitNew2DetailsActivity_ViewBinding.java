/*
 * Connects each view field of VisitNew2DetailsActivity to the view with the matching id in its
 * layout, and sets those fields back to null when the activity calls unbind. The one-argument
 * constructor uses the window's decor view as the root to search and hands off to the two-argument
 * constructor, which does every lookup. Every lookup is a required one. ButterKnife throws if an
 * id is missing or its view has the wrong class, so layout ids and field types must stay in step
 * with this class. The binding must be built after the content view is set, and it can be unbound
 * only once.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public class VisitNew2DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields this binding fills; a null value means unbind has already
     * run.
     */
    private VisitNew2DetailsActivity target;

    public VisitNew2DetailsActivity_ViewBinding(VisitNew2DetailsActivity target) {
        // The decor view is the root of the whole window, so it finds any id in the content view.
        // This works only once setContentView has run; before that, the first required lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    public VisitNew2DetailsActivity_ViewBinding(VisitNew2DetailsActivity target, View source) {
        this.target = target;

        // The quoted description appears only in the exception message when the view is absent or
        // of the wrong class.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // This id comes from a library's R class rather than the app's own R, but the view still
        // has to be in this activity's layout.
        target.tv_right = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.tv_right, "field 'tv_right'", TextView.class);
        target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
        target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
        // The field and id names differ here, and for tv_level, which is bound to
        // R.id.tv_grade_name. Renaming either side means editing this line.
        target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_customer_name'", TextView.class);
        target.tv_cst_category = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'tv_cst_category'", TextView.class);
        target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_level'", TextView.class);
        target.tv_authentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // Bound as a plain View with no cast, so any widget type in the layout satisfies it. The
        // same holds for sv_clear, line_pro, line_experience, line_car and line_card.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_ownership_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_ownership_warehouse, "field 'tv_ownership_warehouse'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.ly_person = Utils.findRequiredViewAsType(source, R.id.ly_person, "field 'ly_person'", LinearLayout.class);
        target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
        target.ly_role = Utils.findRequiredViewAsType(source, R.id.ly_role, "field 'ly_role'", LinearLayout.class);
        target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
        target.ly_purpose = Utils.findRequiredViewAsType(source, R.id.ly_purpose, "field 'ly_purpose'", LinearLayout.class);
        target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
        target.fy_purpose = Utils.findRequiredViewAsType(source, R.id.fy_purpose, "field 'fy_purpose'", TagFlowLayout.class);
        target.ly_experience = Utils.findRequiredViewAsType(source, R.id.ly_experience, "field 'ly_experience'", LinearLayout.class);
        target.fy_experience = Utils.findRequiredViewAsType(source, R.id.fy_experience, "field 'fy_experience'", TagFlowLayout.class);
        target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
        target.ly_base = Utils.findRequiredViewAsType(source, R.id.ly_base, "field 'ly_base'", LinearLayout.class);
        target.fy_base = Utils.findRequiredViewAsType(source, R.id.fy_base, "field 'fy_base'", TagFlowLayout.class);
        target.ly_cards = Utils.findRequiredViewAsType(source, R.id.ly_cards, "field 'ly_cards'", LinearLayout.class);
        // The cast to NoScrollGridView fails at bind time if the layout declares another class for
        // gv_cards.
        target.gv_cards = Utils.findRequiredViewAsType(source, R.id.gv_cards, "field 'gv_cards'", NoScrollGridView.class);
        target.ly_address = Utils.findRequiredViewAsType(source, R.id.ly_address, "field 'ly_address'", LinearLayout.class);
        target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
        target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ScrollView.class);
        target.sv_clear = Utils.findRequiredView(source, R.id.sv_clear, "field 'sv_clear'");
        target.lv_pro = Utils.findRequiredViewAsType(source, R.id.lv_pro, "field 'lv_pro'", MyListView.class);
        target.ll_pro = Utils.findRequiredViewAsType(source, R.id.ll_pro, "field 'll_pro'", LinearLayout.class);
        target.line_pro = Utils.findRequiredView(source, R.id.line_pro, "field 'line_pro'");
        target.lv_car = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'lv_car'", MyListView.class);
        target.ll_car = Utils.findRequiredViewAsType(source, R.id.ll_car, "field 'll_car'", LinearLayout.class);
        target.line_experience = Utils.findRequiredView(source, R.id.line_experience, "field 'line_experience'");
        target.line_car = Utils.findRequiredView(source, R.id.line_car, "field 'line_car'");
        target.line_card = Utils.findRequiredView(source, R.id.line_card, "field 'line_card'");
        // This is the last required lookup, so if it succeeds the activity has every field below
        // set and non-null.
        target.rl_cust = Utils.findRequiredViewAsType(source, R.id.rl_cust, "field 'rl_cust'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The activity is copied to a local first so its fields can still be cleared after
        // this.target is reset.
        VisitNew2DetailsActivity target = this.target;
        // A second call to unbind ends here with an exception rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the check above.
        this.target = null;

        // After this the activity's view fields are null, so any code that still uses them after
        // unbind gets a NullPointerException.
        target.tv_left = null;
        target.tv_title = null;
        target.tv_right = null;
        target.civ_head_image = null;
        target.tv_head_name = null;
        target.tv_customer_name = null;
        target.tv_cst_category = null;
        target.tv_level = null;
        target.tv_authentication = null;
        target.tv_address = null;
        target.line = null;
        target.tv_type = null;
        target.tv_ownership_warehouse = null;
        target.tv_date = null;
        target.ly_person = null;
        target.tv_person = null;
        target.ly_role = null;
        target.tv_role = null;
        target.ly_purpose = null;
        target.tv_purpose = null;
        target.fy_purpose = null;
        target.ly_experience = null;
        target.fy_experience = null;
        target.tv_experience = null;
        target.ly_base = null;
        target.fy_base = null;
        target.ly_cards = null;
        target.gv_cards = null;
        target.ly_address = null;
        target.tv_address1 = null;
        target.sv_content = null;
        target.sv_clear = null;
        target.lv_pro = null;
        target.ll_pro = null;
        target.line_pro = null;
        target.lv_car = null;
        target.ll_car = null;
        target.line_experience = null;
        target.line_car = null;
        target.line_card = null;
        target.rl_cust = null;
    }
}
