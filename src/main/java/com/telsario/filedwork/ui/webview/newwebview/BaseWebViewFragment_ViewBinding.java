/*
 * Connects BaseWebViewFragment's annotated fields to views in the inflated layout, and sends taps
 * on the back button to onBackClicked through a debouncing listener. The constructor fails if a
 * required view is missing. unbind clears the fields and listener and may run only once.
 */
package com.telsario.filedwork.ui.webview.newwebview;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class BaseWebViewFragment_ViewBinding implements Unbinder {
  private BaseWebViewFragment target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view2131298766;

  public BaseWebViewFragment_ViewBinding(final BaseWebViewFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the message names the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.weex_ly_back, "field 'weexLyBack' and method 'onBackClicked'");
    target.weexLyBack = Utils.castView(view, R.id.weex_ly_back, "field 'weexLyBack'", TextView.class);
    view2131298766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.weexTvTitle = Utils.findRequiredViewAsType(source, R.id.weex_tv_title, "field 'weexTvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    BaseWebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weexLyBack = null;
    target.weexTvTitle = null;
    target.webview = null;

    view2131298766.setOnClickListener(null);
    view2131298766 = null;
  }
}
