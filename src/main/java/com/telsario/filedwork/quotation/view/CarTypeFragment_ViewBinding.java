/*
 * Looks up the views a CarTypeFragment uses inside a given root view, stores them in the
 * fragment's fields, and sets those fields back to null when unbind is called. The constructor
 * runs once for each view it binds, and unbind can run at most once for each binding object.
 */
package com.telsario.filedwork.quotation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.QuickLocationBar;

public class CarTypeFragment_ViewBinding implements Unbinder {
  private CarTypeFragment target;

  /**
   * Each lookup throws an exception that quotes the field name if the id is missing from source or
   * the view found has another class, so the layout must contain all twelve ids.
   */
  public CarTypeFragment_ViewBinding(CarTypeFragment target, View source) {
    this.target = target;

    target.mQuickLocationBar = Utils.findRequiredViewAsType(source, R.id.car_type_locationbar,
        "field 'mQuickLocationBar'", QuickLocationBar.class);
    target.rg_model = Utils.findRequiredViewAsType(source, R.id.rg_model, "field 'rg_model'", RadioGroup.class);
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    target.rb_3 = Utils.findRequiredViewAsType(source, R.id.rb_3, "field 'rb_3'", RadioButton.class);
    target.rb_4 = Utils.findRequiredViewAsType(source, R.id.rb_4, "field 'rb_4'", RadioButton.class);
    target.rb_5 = Utils.findRequiredViewAsType(source, R.id.rb_5, "field 'rb_5'", RadioButton.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all_type, "field 'tv_all'", TextView.class);
    // This lookup is untyped, so any View subclass with this id is accepted.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mCarTypeList = Utils.findRequiredViewAsType(source, R.id.car_type_list, "field 'mCarTypeList'", ListView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    CarTypeFragment target = this.target;
    // A binding object can be used only once: the first call clears target, so a second unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field makes the fragment drop its references to these views.
    target.mQuickLocationBar = null;
    target.rg_model = null;
    target.rb_1 = null;
    target.rb_2 = null;
    target.rb_3 = null;
    target.rb_4 = null;
    target.rb_5 = null;
    target.ll_all = null;
    target.tv_all = null;
    target.mLine = null;
    target.mCarTypeList = null;
    target.mTvIndex = null;
  }
}
