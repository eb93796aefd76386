/*
 * Connects a VisitNew2HistoryAdapter.MyHolder to the views of one history row. The constructor
 * looks up four views by ID in the given source view and assigns them to the holder's fields.
 * unbind sets those fields and its own target back to null.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class VisitNew2HistoryAdapter$MyHolder_ViewBinding implements Unbinder {
  private VisitNew2HistoryAdapter.MyHolder target;

  public VisitNew2HistoryAdapter$MyHolder_ViewBinding(VisitNew2HistoryAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the ID is absent or the view is of another class. The
    // quoted field name is used in that failure message.
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ly_history_item = Utils.findRequiredViewAsType(source, R.id.ly_history_item, "field 'ly_history_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitNew2HistoryAdapter.MyHolder target = this.target;
    // Clearing target makes any second call throw, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_person = null;
    target.tv_type = null;
    target.tv_time = null;
    target.ly_history_item = null;
  }
}
