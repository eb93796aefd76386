/*
 * Looks up each widget of the training-entry screen by id in a root view and stores it in the
 * matching field of a FillTrainingActivity, then clears those same fields on unbind. One
 * constructor uses the activity's window decor view as the root, and the other accepts any root.
 * Both assign all thirty-one fields in the same order. unbind may run only once per instance,
 * because it nulls the stored target and a second call throws.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;

public class FillTrainingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here is how a repeated unbind is
   * detected.
   */
  private FillTrainingActivity target;

  public FillTrainingActivity_ViewBinding(FillTrainingActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public FillTrainingActivity_ViewBinding(FillTrainingActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent from
    // source or the view is not of the given class. A layout change that drops or retypes one of
    // these ids therefore fails here, at bind time, rather than later when the field is used.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_theme = Utils.findRequiredViewAsType(source, R.id.et_theme, "field 'et_theme'", AutoClearEditText.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_object = Utils.findRequiredViewAsType(source, R.id.tv_object, "field 'tv_object'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_add_people = Utils.findRequiredViewAsType(source, R.id.tv_add_people, "field 'tv_add_people'", TextView.class);
    target.ll_no_empty = Utils.findRequiredViewAsType(source, R.id.ll_no_empty, "field 'll_no_empty'", LinearLayout.class);
    target.lv_people = Utils.findRequiredViewAsType(source, R.id.lv_people, "field 'lv_people'", MyListView.class);
    target.tv_edit_people = Utils.findRequiredViewAsType(source, R.id.tv_edit_people, "field 'tv_edit_people'", TextView.class);
    target.tv_img_hint = Utils.findRequiredViewAsType(source, R.id.tv_img_hint, "field 'tv_img_hint'", TextView.class);
    target.taking_photos = Utils.findRequiredViewAsType(source, R.id.taking_photos, "field 'taking_photos'", NoScrollGridView.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.img_desc = Utils.findRequiredViewAsType(source, R.id.img_desc, "field 'img_desc'", ImageView.class);
    target.tv_add_file = Utils.findRequiredViewAsType(source, R.id.tv_add_file, "field 'tv_add_file'", TextView.class);
    target.ll_file_empty = Utils.findRequiredViewAsType(source, R.id.ll_file_empty, "field 'll_file_empty'", LinearLayout.class);
    target.ll_file = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'll_file'", LinearLayout.class);
    target.lv_file = Utils.findRequiredViewAsType(source, R.id.lv_file, "field 'lv_file'", MyListView.class);
    target.tv_file_edit = Utils.findRequiredViewAsType(source, R.id.tv_file_edit, "field 'tv_file_edit'", TextView.class);
    target.tv_add_pro = Utils.findRequiredViewAsType(source, R.id.tv_add_pro, "field 'tv_add_pro'", TextView.class);
    // The id and the field name differ here (lv_pro into lv_car_pro), as they do for ll_pro into
    // ll_content_pro; the quoted text names the field, so an error points to the field rather than
    // the id.
    target.lv_car_pro = Utils.findRequiredViewAsType(source, R.id.lv_pro, "field 'lv_car_pro'", MyListView.class);
    target.ll_empty_pro = Utils.findRequiredViewAsType(source, R.id.ll_empty_pro, "field 'll_empty_pro'", LinearLayout.class);
    target.tv_edit_pro = Utils.findRequiredViewAsType(source, R.id.tv_edit_pro, "field 'tv_edit_pro'", TextView.class);
    // Plain findRequiredView with no class check, so any View type found under this id is
    // accepted.
    target.view_line_pro = Utils.findRequiredView(source, R.id.view_line_pro, "field 'view_line_pro'");
    target.tv_title_pro = Utils.findRequiredViewAsType(source, R.id.tv_title_pro, "field 'tv_title_pro'", TextView.class);
    target.ll_content_pro = Utils.findRequiredViewAsType(source, R.id.ll_pro, "field 'll_content_pro'", LinearLayout.class);
    // This id comes from a different R class than every other lookup here, so the source layout
    // must contain a view with that id value.
    target.tv_location = Utils.findRequiredViewAsType(source, com.mivavex.chat.R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity.
    FillTrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set; a field added there needs a matching line here,
    // or the activity keeps a view reference after unbinding.
    target.tv_left = null;
    target.tv_title = null;
    target.et_theme = null;
    target.tv_date = null;
    target.tv_object = null;
    target.tv_name = null;
    target.ll_name = null;
    target.ll_empty = null;
    target.tv_add_people = null;
    target.ll_no_empty = null;
    target.lv_people = null;
    target.tv_edit_people = null;
    target.tv_img_hint = null;
    target.taking_photos = null;
    target.et_desc = null;
    target.img_desc = null;
    target.tv_add_file = null;
    target.ll_file_empty = null;
    target.ll_file = null;
    target.lv_file = null;
    target.tv_file_edit = null;
    target.tv_add_pro = null;
    target.lv_car_pro = null;
    target.ll_empty_pro = null;
    target.tv_edit_pro = null;
    target.view_line_pro = null;
    target.tv_title_pro = null;
    target.ll_content_pro = null;
    target.tv_location = null;
    target.tv_address_info = null;
    target.tv_submit = null;
  }
}
