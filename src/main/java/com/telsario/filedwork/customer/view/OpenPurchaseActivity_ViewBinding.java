/*
 * Attaches the views of the open-purchase form to OpenPurchaseActivity: a header, the customer's
 * avatar and profile texts, an image upload slot with a delete control, store detail fields, a
 * label list with empty and non-empty containers, edit and save buttons, and a loading layout. The
 * constructor resolves each id under a root view and assigns it to the matching field. unbind
 * releases the activity and resets each field to null, and it can be called only once.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;
import com.weavey.loading.lib.LoadingLayout;

/**
 * The binding holds the activity until unbind; after that, the null in target makes any further
 * unbind throw.
 */
public class OpenPurchaseActivity_ViewBinding implements Unbinder {
  private OpenPurchaseActivity target;

  /**
   * The search root is the decor view of the activity's window, so binding must follow the layout
   * being set.
   */
  public OpenPurchaseActivity_ViewBinding(OpenPurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each call checks that the id exists under source and that the view has the given class, and
   * throws IllegalStateException naming the field otherwise.
   */
  public OpenPurchaseActivity_ViewBinding(OpenPurchaseActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The avatar uses the app's CircleImageView and the label list uses MyListView, so those ids
    // must be declared with exactly those classes in the layout.
    target.civ_head_image = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'civ_head_image'", CircleImageView.class);
    target.tv_head_name = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'tv_head_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cst_category = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'tv_cst_category'", TextView.class);
    target.tv_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_grade_name'", TextView.class);
    target.tv_authentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tv_authentication'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_img_des = Utils.findRequiredViewAsType(source, R.id.tv_img_des, "field 'tv_img_des'", TextView.class);
    target.img_up = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'img_up'", ImageView.class);
    target.tv_up_del = Utils.findRequiredViewAsType(source, R.id.tv_up_del, "field 'tv_up_del'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_directshop = Utils.findRequiredViewAsType(source, R.id.tv_directshop, "field 'tv_directshop'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    // ll_empty and ll_no_empty are both bound here, so both containers must exist in the layout
    // even though the activity may show only one at a time.
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_no_empty = Utils.findRequiredViewAsType(source, R.id.ll_no_empty, "field 'll_no_empty'", LinearLayout.class);
    target.lv_label = Utils.findRequiredViewAsType(source, R.id.lv_label, "field 'lv_label'", MyListView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    OpenPurchaseActivity target = this.target;
    // The null check on the saved reference is the only guard against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object stays alive.
    target.tv_left = null;
    target.tv_title = null;
    target.civ_head_image = null;
    target.tv_head_name = null;
    target.tv_name = null;
    target.tv_cst_category = null;
    target.tv_grade_name = null;
    target.tv_authentication = null;
    target.tv_one = null;
    target.tv_address = null;
    target.tv_img_des = null;
    target.img_up = null;
    target.tv_up_del = null;
    target.tv_category = null;
    target.tv_directshop = null;
    target.tv_area = null;
    target.tv_size = null;
    target.ll_empty = null;
    target.tv_add = null;
    target.ll_no_empty = null;
    target.lv_label = null;
    target.tv_edit = null;
    target.tv_save = null;
    target.ll_loading = null;
  }
}
