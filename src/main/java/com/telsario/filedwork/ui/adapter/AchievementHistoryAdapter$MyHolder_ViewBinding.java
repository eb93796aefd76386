/*
 * Binds the four views of one history row to the MyHolder fields and releases them on unbind. All
 * lookups happen in the constructor. Unbind nulls the stored holder before clearing its fields, so
 * calling it twice throws IllegalStateException.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AchievementHistoryAdapter$MyHolder_ViewBinding implements Unbinder {
  private AchievementHistoryAdapter.MyHolder target;

  public AchievementHistoryAdapter$MyHolder_ViewBinding(AchievementHistoryAdapter.MyHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, so the row layout must
    // contain all four ids.
    target.ll_key = Utils.findRequiredViewAsType(source, R.id.ll_key, "field 'll_key'", LinearLayout.class);
    target.ll_value = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'll_value'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_actual_distribution = Utils.findRequiredViewAsType(source, R.id.tv_actual_distribution, "field 'tv_actual_distribution'", TextView.class);
  }

  @Override
  public void unbind() {
    AchievementHistoryAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_key = null;
    target.ll_value = null;
    target.tv_time = null;
    target.tv_actual_distribution = null;
  }
}
