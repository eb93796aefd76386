/*
 * Links the fields of CustomerDetailsInformationActivity to the views of its layout, and clears
 * them again on unbind. The constructors look up every id under one root view and store each typed
 * result in the matching field of the target activity. unbind later sets each of those fields back
 * to null. Ids come from the app's R class by full name, except tv_right, which is resolved
 * through the imported easeui R. A binding object serves one target and can be unbound only once.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hyphenate.easeui.R;
import com.weavey.loading.lib.LoadingLayout;

public class CustomerDetailsInformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which uses null to detect a
   * repeated call.
   */
  private CustomerDetailsInformationActivity target;

  public CustomerDetailsInformationActivity_ViewBinding(
      CustomerDetailsInformationActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // constructor runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailsInformationActivity_ViewBinding(
      CustomerDetailsInformationActivity target, View source) {
    // The target is stored before the lookups so that unbind knows which activity to clear.
    this.target = target;

    // The app's R is written out in full because the unqualified R in this file refers to the
    // imported easeui class.
    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_right is the only id taken from the imported R, so the lookup finds a view only if the
    // layout carries a view with that id.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // vw_line is a plain View, fetched without any type check, unlike the typed lookups around it.
    target.vw_line = Utils.findRequiredView(source, com.telsario.filedwork.R.id.vw_line, "field 'vw_line'");
    // The scroller must be an ObservableScrollView. A view of another class under this id makes
    // the typed lookup throw rather than return the wrong type.
    target.scroller = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.scroller, "field 'scroller'", ObservableScrollView.class);
    target.img_bg = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_bg, "field 'img_bg'", ImageView.class);
    // civ_head is typed as the Material ShapeableImageView, so the layout must use that class or a
    // subclass for this id.
    target.civ_head = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.civ_head, "field 'civ_head'", ShapeableImageView.class);
    target.tv_name0 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_name0, "field 'tv_name0'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_status0 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_status0, "field 'tv_status0'", TextView.class);
    target.tv_status1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_status1, "field 'tv_status1'", TextView.class);
    target.tv_status2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_status2, "field 'tv_status2'", TextView.class);
    // Each label view is bound separately from its value view, so both ids must exist in the
    // layout.
    target.tv_business_level = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_business_level, "field 'tv_business_level'", TextView.class);
    target.tv_business_level_value = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_business_level_value, "field 'tv_business_level_value'", TextView.class);
    target.tv_scale = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_scale, "field 'tv_scale'", TextView.class);
    target.tv_scale_value = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_scale_value, "field 'tv_scale_value'", TextView.class);
    target.tv_department_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_emp_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_emp_name, "field 'tv_emp_name'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_erp_level = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_erp_level, "field 'tv_erp_level'", TextView.class);
    // ly_open_close and tv_open_close are bound as a container and its text.
    target.ly_open_close = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_open_close, "field 'ly_open_close'", LinearLayout.class);
    target.tv_open_close = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_open_close, "field 'tv_open_close'", TextView.class);
    target.ly_label = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_label, "field 'ly_label'", LinearLayout.class);
    // lv_label, lv_contacts and lv_address all use the app's MyListView; each must be that class
    // in the layout.
    target.lv_label = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_label, "field 'lv_label'", MyListView.class);
    target.ly_contact_infor = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_contact_infor, "field 'ly_contact_infor'", LinearLayout.class);
    target.lv_contacts = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_contacts, "field 'lv_contacts'", MyListView.class);
    target.ly_address = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_address, "field 'ly_address'", LinearLayout.class);
    target.lv_address = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_address, "field 'lv_address'", MyListView.class);
    // The license section is bound as containers first and then the image slots inside it. Each is
    // looked up independently under the same root.
    target.ly_business_license = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_business_license, "field 'ly_business_license'", LinearLayout.class);
    target.ll_yes_license = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_yes_license, "field 'll_yes_license'", LinearLayout.class);
    target.ll_no_license = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_no_license, "field 'll_no_license'", LinearLayout.class);
    target.ll_dbrsfz = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_dbrsfz, "field 'll_dbrsfz'", LinearLayout.class);
    target.img_business_license = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_business_license, "field 'img_business_license'", ImageView.class);
    target.img_zmws = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_zmws, "field 'img_zmws'", ImageView.class);
    target.img_dbrsfzfm = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_dbrsfzfm, "field 'img_dbrsfzfm'", ImageView.class);
    target.img_dbrsfzzm = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_dbrsfzzm, "field 'img_dbrsfzzm'", ImageView.class);
    target.tv_dbrsjh = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_dbrsjh, "field 'tv_dbrsjh'", TextView.class);
    target.ly_information = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_information, "field 'ly_information'", LinearLayout.class);
    target.ly_corporate_god = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_corporate_god, "field 'ly_corporate_god'", LinearLayout.class);
    // gv_img_corporate_god is the only grid in this binding and must be a NoScrollGridView.
    target.gv_img_corporate_god = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.gv_img_corporate_god, "field 'gv_img_corporate_god'", NoScrollGridView.class);
    target.ly_compact = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_compact, "field 'ly_compact'", LinearLayout.class);
    target.img_compact = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_compact, "field 'img_compact'", ImageView.class);
    // ly_bottom_btn and the two action texts after it are bound like the rest; a missing id stops
    // the binding here and skips every later field.
    target.ly_bottom_btn = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_bottom_btn, "field 'ly_bottom_btn'", LinearLayout.class);
    target.tv_add_contact = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
    target.tv_add_branchstore = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_add_branchstore, "field 'tv_add_branchstore'", TextView.class);
    target.tv_detail_tips = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_detail_tips, "field 'tv_detail_tips'", TextView.class);
    // ll_loading is a LoadingLayout from the weavey loading library and is the last view bound.
    // Lookup order matters only in that the first missing id stops the rest.
    target.ll_loading = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    CustomerDetailsInformationActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is reset to null in the same order, so afterwards the
    // activity holds none of those views and reading one gives null.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.ll_root = null;
    target.vw_line = null;
    target.scroller = null;
    target.img_bg = null;
    target.civ_head = null;
    target.tv_name0 = null;
    target.tv_name1 = null;
    target.tv_status0 = null;
    target.tv_status1 = null;
    target.tv_status2 = null;
    target.tv_business_level = null;
    target.tv_business_level_value = null;
    target.tv_scale = null;
    target.tv_scale_value = null;
    target.tv_department_name = null;
    target.tv_warehouse = null;
    target.tv_area = null;
    target.tv_emp_name = null;
    target.tv_category = null;
    target.tv_erp_level = null;
    target.ly_open_close = null;
    target.tv_open_close = null;
    target.ly_label = null;
    target.lv_label = null;
    target.ly_contact_infor = null;
    target.lv_contacts = null;
    target.ly_address = null;
    target.lv_address = null;
    target.ly_business_license = null;
    target.ll_yes_license = null;
    target.ll_no_license = null;
    target.ll_dbrsfz = null;
    target.img_business_license = null;
    target.img_zmws = null;
    target.img_dbrsfzfm = null;
    target.img_dbrsfzzm = null;
    target.tv_dbrsjh = null;
    target.ly_information = null;
    target.ly_corporate_god = null;
    target.gv_img_corporate_god = null;
    target.ly_compact = null;
    target.img_compact = null;
    target.ly_bottom_btn = null;
    target.tv_add_contact = null;
    target.tv_add_branchstore = null;
    target.tv_detail_tips = null;
    // ll_loading is the last bound field, so once it is cleared no field of the target still
    // refers to a view.
    target.ll_loading = null;
  }
}
