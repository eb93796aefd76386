/*
 * Binds the eight views of the car model selection screen to the fields of a
 * SelectionCarModelActivity, and clears them on unbind. Each lookup under the root view throws,
 * naming the field, when the id is missing or the view has another type. The one-argument
 * constructor uses the window's decor view as that root, so the layout must already be set.
 */
package com.telsario.filedwork.ui.work.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class SelectionCarModelActivity_ViewBinding implements Unbinder {
  private SelectionCarModelActivity target;

  public SelectionCarModelActivity_ViewBinding(SelectionCarModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectionCarModelActivity_ViewBinding(SelectionCarModelActivity target, View source) {
    this.target = target;

    target.mTvLeft = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // This id is taken from the imported R class. The other ids are taken from the app's fully
    // qualified R class.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvVinCode = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_vin_code, "field 'mTvVinCode'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mLvCar = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.lv_car, "field 'mLvCar'", ListView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_select, "field 'mTvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionCarModelActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field filled in the constructor is nulled here. New bindings need a matching line.
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvVinCode = null;
    target.mTvCopy = null;
    target.mLvCar = null;
    target.mLlEmpty = null;
    target.mTvSelect = null;
  }
}
