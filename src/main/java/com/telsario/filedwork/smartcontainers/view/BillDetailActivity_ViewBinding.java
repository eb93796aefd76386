/*
 * Connects BillDetailActivity's view fields to the views in its layout, and later disconnects
 * them. Each constructor looks up every field's id in the source view with ButterKnife's
 * findRequiredViewAsType, which fails with the quoted field name when a view is missing or has
 * another type. unbind then nulls the same fields and can run only once per binding.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.MaxRecyclerView;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class BillDetailActivity_ViewBinding implements Unbinder {
  private BillDetailActivity target;

  public BillDetailActivity_ViewBinding(BillDetailActivity target) {
    // With no source given, the activity's window decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActivity_ViewBinding(BillDetailActivity target, View source) {
    this.target = target;

    // These seventeen lookups match the activity's @BindView fields one for one, so adding or
    // renaming a bound field means changing both lists and the unbind list below.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", MyScrollView.class);
    target.civ_logo = Utils.findRequiredViewAsType(source, R.id.civ_logo, "field 'civ_logo'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_business_type = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tv_business_type'", TextView.class);
    target.tv_warehouse_type = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_type, "field 'tv_warehouse_type'", TextView.class);
    target.tv_where_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_where_warehouse, "field 'tv_where_warehouse'", TextView.class);
    target.rl_more_info = Utils.findRequiredViewAsType(source, R.id.rl_more_info, "field 'rl_more_info'", RelativeLayout.class);
    target.rv_bill = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv_bill'", MaxRecyclerView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_sku_number = Utils.findRequiredViewAsType(source, R.id.tv_sku_number, "field 'tv_sku_number'", TextView.class);
    target.tv_product_totalnumber = Utils.findRequiredViewAsType(source, R.id.tv_product_totalnumber, "field 'tv_product_totalnumber'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no references to
    // its views after unbinding.
    target.tv_left = null;
    target.tv_title = null;
    target.refreshLayout = null;
    target.ll_loading = null;
    target.sv = null;
    target.civ_logo = null;
    target.tv_name = null;
    target.tv_number = null;
    target.tv_business_type = null;
    target.tv_warehouse_type = null;
    target.tv_where_warehouse = null;
    target.rl_more_info = null;
    target.rv_bill = null;
    target.ll_bottom = null;
    target.tv_sku_number = null;
    target.tv_product_totalnumber = null;
    target.tv_start = null;
  }
}
