/*
 * Connects ScanStatusScannedFragment's refresh layout, loading layout and list to views under the
 * root view the fragment inflated, and clears them on unbind. The constructor takes that root
 * explicitly, and a missing or mistyped id stops binding with an error that names the field.
 */
package com.telsario.filedwork.smartcontainers.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class ScanStatusScannedFragment_ViewBinding implements Unbinder {
  private ScanStatusScannedFragment target;

  @UiThread
  public ScanStatusScannedFragment_ViewBinding(ScanStatusScannedFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_bill, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeat unbind throw; the three view fields are then set to
    // null so the fragment holds no views.
    ScanStatusScannedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.ll_loading = null;
    target.rv = null;
  }
}
