/*
 * Connects MyVisitActivity's annotated view fields to views in its layout and releases them again,
 * in ButterKnife's binding form. A constructor looks up each view by id and checks its type, and
 * unbind later nulls the same fields. The expected order is one binding followed by at most one
 * unbind.
 */
package com.telsario.filedwork.ui.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class MyVisitActivity_ViewBinding implements Unbinder {
  private MyVisitActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public MyVisitActivity_ViewBinding(MyVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when a view is absent or has another type, and the quoted field
   * name goes into the message. The imported R is the library's class, so the tv_right id comes
   * from it, while the other ids name the app's R explicitly.
   */
  public MyVisitActivity_ViewBinding(MyVisitActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ly_record = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_record, "field 'ly_record'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_one1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_one1, "field 'tv_one1'", TextView.class);
    target.tv_two1 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_two1, "field 'tv_two1'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_four, "field 'tv_four'", TextView.class);
    target.ly_plan = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ly_plan, "field 'ly_plan'", LinearLayout.class);
    target.tv_one2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_one2, "field 'tv_one2'", TextView.class);
    target.tv_two2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_two2, "field 'tv_two2'", TextView.class);
    target.tv_three2 = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_three2, "field 'tv_three2'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.addPlanButton = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.add_plan, "field 'addPlanButton'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException because target was cleared by the first call. After
   * that check, every bound field is set to null so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    MyVisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_right = null;
    target.ly_record = null;
    target.tv_name = null;
    target.tv_one1 = null;
    target.tv_two1 = null;
    target.tv_three = null;
    target.tv_four = null;
    target.ly_plan = null;
    target.tv_one2 = null;
    target.tv_two2 = null;
    target.tv_three2 = null;
    target.viewPager = null;
    target.addPlanButton = null;
  }
}
