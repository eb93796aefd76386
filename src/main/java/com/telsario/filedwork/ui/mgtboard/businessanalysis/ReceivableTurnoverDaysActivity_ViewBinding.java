/*
 * Binds the views of ReceivableTurnoverDaysActivity's layout to the activity's fields, and clears
 * them again later. The one-argument constructor searches the activity's whole window. The
 * two-argument constructor looks up every field by its id and checks the type with
 * Utils.findRequiredViewAsType, so a missing view or one of the wrong type fails at bind time, not
 * on first use. unbind() nulls the same set of fields and can be called only once per binding.
 */
package com.telsario.filedwork.ui.mgtboard.businessanalysis;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.weavey.loading.lib.LoadingLayout;

public class ReceivableTurnoverDaysActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity; unbind() sets it to null, and that null marks
   * the binding as spent.
   */
  private ReceivableTurnoverDaysActivity target;

  public ReceivableTurnoverDaysActivity_ViewBinding(ReceivableTurnoverDaysActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id below is
    // searched in the full view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ReceivableTurnoverDaysActivity_ViewBinding(ReceivableTurnoverDaysActivity target,
      View source) {
    this.target = target;

    // The quoted "field '...'" text names the field in the error raised when the id is absent or
    // the view has another type.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_jsry = Utils.findRequiredViewAsType(source, R.id.tv_jsry, "field 'tv_jsry'", TextView.class);
    target.tv_fsyy = Utils.findRequiredViewAsType(source, R.id.tv_fsyy, "field 'tv_fsyy'", TextView.class);
    // The radio group and its two buttons are bound separately, so the activity can read both the
    // group's checked state and each button directly.
    target.rg_template = Utils.findRequiredViewAsType(source, R.id.rg_template, "field 'rg_template'", RadioGroup.class);
    target.rb_parameter = Utils.findRequiredViewAsType(source, R.id.rb_parameter, "field 'rb_parameter'", RadioButton.class);
    target.rb_store = Utils.findRequiredViewAsType(source, R.id.rb_store, "field 'rb_store'", RadioButton.class);
    target.ll_cs_line = Utils.findRequiredViewAsType(source, R.id.ll_cs_line, "field 'll_cs_line'", LinearLayout.class);
    target.ll_md_line = Utils.findRequiredViewAsType(source, R.id.ll_md_line, "field 'll_md_line'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    // The layout id is the lower-case viewpager while the field is viewPager, so renaming either
    // side means updating this line and the message text.
    target.viewPager= Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReceivableTurnoverDaysActivity target = this.target;
    // A second unbind() throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be collected even if this binding object
    // outlives the activity's views.
    target.tv_left = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_top = null;
    target.tv_bottom = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_jsry = null;
    target.tv_fsyy = null;
    target.rg_template = null;
    target.rb_parameter = null;
    target.rb_store = null;
    target.ll_cs_line = null;
    target.ll_md_line = null;
    target.ll_loading = null;
    target.ll_head = null;
    target.viewPager=null;
  }
}
