/*
 * Binds the four title-bar views of CommunicateContainerFragment under the given root view and
 * clears them on unbind. Two views are found through R.id constants and two through literal
 * integer ids, which must equal the ids the layout's text views carry. A second unbind throws
 * IllegalStateException, since the first one nulls the target.
 */
package com.telsario.filedwork.home.view.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class CommunicateContainerFragment_ViewBinding implements Unbinder {
  private CommunicateContainerFragment target;

  public CommunicateContainerFragment_ViewBinding(CommunicateContainerFragment target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mBgTitle = Utils.findRequiredViewAsType(source, R.id.bg_title, "field 'mBgTitle'", RelativeLayout.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, 2131298766, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131299160, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunicateContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its view tree once bindings are
    // released.
    target.mToolbar = null;
    target.mBgTitle = null;
    target.mTvLeft = null;
    target.mTvTitle = null;
  }
}
