/*
 * Connects ScanStatusActivity's view fields to the views in its layout, and later detaches them.
 * The one-argument constructor passes the window's decor view to the two-argument one as the
 * search root. That constructor looks up each id and assigns the view to the matching field.
 * unbind reverses this and can run only once per binding.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ScanStatusActivity_ViewBinding implements Unbinder {
  private ScanStatusActivity target;

  /**
   * The activity's decor view is used as the root, so every id in the window's content can be
   * found from it.
   */
  @UiThread
  public ScanStatusActivity_ViewBinding(ScanStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanStatusActivity_ViewBinding(ScanStatusActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that includes the quoted field description if the id is
    // absent or the view is of another type, so the layout and the field types must agree.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tv_product_totalnumber = Utils.findRequiredViewAsType(source, R.id.tv_product_totalnumber, "field 'tv_product_totalnumber'", TextView.class);
    target.tv_scanned_number = Utils.findRequiredViewAsType(source, R.id.tv_scanned_number, "field 'tv_scanned_number'", TextView.class);
    target.ll_ruku = Utils.findRequiredViewAsType(source, R.id.ll_ruku, "field 'll_ruku'", LinearLayout.class);
    target.ll_scan_ruku = Utils.findRequiredViewAsType(source, R.id.ll_scan_ruku, "field 'll_scan_ruku'", LinearLayout.class);
    target.tv_submit_ruku = Utils.findRequiredViewAsType(source, R.id.tv_submit_ruku, "field 'tv_submit_ruku'", TextView.class);
    target.ll_chuku = Utils.findRequiredViewAsType(source, R.id.ll_chuku, "field 'll_chuku'", LinearLayout.class);
    target.tv_submit_chuku = Utils.findRequiredViewAsType(source, R.id.tv_submit_chuku, "field 'tv_submit_chuku'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target locally and then nulling the field makes a second unbind throw rather than
    // silently doing nothing.
    ScanStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.magic_indicator = null;
    target.mViewPager = null;
    target.tv_product_totalnumber = null;
    target.tv_scanned_number = null;
    target.ll_ruku = null;
    target.ll_scan_ruku = null;
    target.tv_submit_ruku = null;
    target.ll_chuku = null;
    target.tv_submit_chuku = null;
  }
}
