/*
 * Connects the customer list screen's views to MyCustomerListActivity: a drawer layout, a header
 * with left, title and three right-hand controls, a pull-to-refresh list with a loading layout,
 * four dropdown menu entries, and a filter panel. The filter panel holds five TagFlowLayout
 * groups, cancel and submit buttons, and a customer-level row with its divider. The constructor
 * fills every field from a root view and fails as soon as one view is missing. unbind detaches the
 * activity once and nulls every field, so the views can be released after the screen is torn down.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

/**
 * Keeps the only reference to the bound activity; unbind sets it to null, and that null value
 * marks the binding as spent.
 */
public class MyCustomerListActivity_ViewBinding implements Unbinder {
  private MyCustomerListActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be inflated into the
   * window.
   */
  public MyCustomerListActivity_ViewBinding(MyCustomerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup uses findRequiredViewAsType or findRequiredView, so each of these ids must be
   * present in the inflated hierarchy. An absent id or a view of the wrong class raises
   * IllegalStateException, and the quoted field name appears in the message.
   */
  public MyCustomerListActivity_ViewBinding(MyCustomerListActivity target, View source) {
    this.target = target;

    target.dl_cust_list = Utils.findRequiredViewAsType(source, R.id.dl_cust_list, "field 'dl_cust_list'", DrawerLayout.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This id comes from the com.hyphenate.easeui R class rather than the app's own R, so the
    // layout must contain a view that uses that library's id.
    target.tv_right = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_right2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'tv_right2'", TextView.class);
    target.tv_right3 = Utils.findRequiredViewAsType(source, R.id.tv_right3, "field 'tv_right3'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    // The field name differs from the resource id: rv is filled from R.id.rv_cust, and the quoted
    // text in the error message gives the field name, not the id.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_cust, "field 'rv'", RecyclerView.class);
    target.ll_menu_one = Utils.findRequiredViewAsType(source, R.id.ll_menu_one, "field 'll_menu_one'", LinearLayout.class);
    target.tv_menu_one = Utils.findRequiredViewAsType(source, R.id.tv_menu_one, "field 'tv_menu_one'", TextView.class);
    target.iv_menu_one = Utils.findRequiredViewAsType(source, R.id.iv_menu_one, "field 'iv_menu_one'", ImageView.class);
    target.ll_menu_two = Utils.findRequiredViewAsType(source, R.id.ll_menu_two, "field 'll_menu_two'", LinearLayout.class);
    target.tv_menu_two = Utils.findRequiredViewAsType(source, R.id.tv_menu_two, "field 'tv_menu_two'", TextView.class);
    target.iv_menu_two = Utils.findRequiredViewAsType(source, R.id.iv_menu_two, "field 'iv_menu_two'", ImageView.class);
    target.ll_menu_three = Utils.findRequiredViewAsType(source, R.id.ll_menu_three, "field 'll_menu_three'", LinearLayout.class);
    target.tv_menu_three = Utils.findRequiredViewAsType(source, R.id.tv_menu_three, "field 'tv_menu_three'", TextView.class);
    target.iv_menu_three = Utils.findRequiredViewAsType(source, R.id.iv_menu_three, "field 'iv_menu_three'", ImageView.class);
    target.ll_menu_four = Utils.findRequiredViewAsType(source, R.id.ll_menu_four, "field 'll_menu_four'", LinearLayout.class);
    target.tv_menu_four = Utils.findRequiredViewAsType(source, R.id.tv_menu_four, "field 'tv_menu_four'", TextView.class);
    // Field and id names also differ here and on the customer-level row below, so search by
    // resource id when tracing a layout change.
    target.mTagCustomerGrade = Utils.findRequiredViewAsType(source, R.id.tag_customer_grade, "field 'mTagCustomerGrade'", TagFlowLayout.class);
    target.tag_certifystatus = Utils.findRequiredViewAsType(source, R.id.tag_certifystatus, "field 'tag_certifystatus'", TagFlowLayout.class);
    target.tag_label = Utils.findRequiredViewAsType(source, R.id.tag_label, "field 'tag_label'", TagFlowLayout.class);
    target.tag_auditstatus = Utils.findRequiredViewAsType(source, R.id.tag_auditstatus, "field 'tag_auditstatus'", TagFlowLayout.class);
    target.tfy_business_area = Utils.findRequiredViewAsType(source, R.id.tfy_business_area, "field 'tfy_business_area'", TagFlowLayout.class);
    target.tv_custlist_cancel = Utils.findRequiredViewAsType(source, R.id.tv_custlist_cancel, "field 'tv_custlist_cancel'", TextView.class);
    target.tv_custlist_submit = Utils.findRequiredViewAsType(source, R.id.tv_custlist_submit, "field 'tv_custlist_submit'", TextView.class);
    target.mCustomerLevelLl = Utils.findRequiredViewAsType(source, R.id.ll_customer_level, "field 'mCustomerLevelLl'", LinearLayout.class);
    // findRequiredView does no class check and returns a plain View, so any view type with this id
    // satisfies the divider binding.
    target.mCustomerLevelDivider = Utils.findRequiredView(source, R.id.customer_level_divider, "field 'mCustomerLevelDivider'");
  }

  @Override
  public void unbind() {
    MyCustomerListActivity target = this.target;
    // A repeated unbind throws, because the first call already replaced this.target with null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the order they were bound, so the activity keeps no hold on the view
    // tree after unbinding.
    target.dl_cust_list = null;
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_right2 = null;
    target.tv_right3 = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
    target.ll_menu_one = null;
    target.tv_menu_one = null;
    target.iv_menu_one = null;
    target.ll_menu_two = null;
    target.tv_menu_two = null;
    target.iv_menu_two = null;
    target.ll_menu_three = null;
    target.tv_menu_three = null;
    target.iv_menu_three = null;
    target.ll_menu_four = null;
    target.tv_menu_four = null;
    target.mTagCustomerGrade = null;
    target.tag_certifystatus = null;
    target.tag_label = null;
    target.tag_auditstatus = null;
    target.tfy_business_area = null;
    target.tv_custlist_cancel = null;
    target.tv_custlist_submit = null;
    target.mCustomerLevelLl = null;
    target.mCustomerLevelDivider = null;
  }
}
