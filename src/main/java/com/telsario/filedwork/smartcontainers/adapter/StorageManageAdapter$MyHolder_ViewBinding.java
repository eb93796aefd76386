/*
 * Fills the image and caption fields of StorageManageAdapter.MyHolder from its row view when that
 * holder calls ButterKnife.bind; unbind nulls both fields and throws if called a second time.
 */
package com.telsario.filedwork.smartcontainers.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class StorageManageAdapter$MyHolder_ViewBinding implements Unbinder {
  private StorageManageAdapter.MyHolder target;

  public StorageManageAdapter$MyHolder_ViewBinding(StorageManageAdapter.MyHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class raises an exception naming the field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    StorageManageAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv_type = null;
  }
}
