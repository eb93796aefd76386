/*
 * Exposes the seven views of ac_mgboard_receivable_turnover_days as final fields: two
 * LinearLayouts, a LoadingLayout, two RadioButtons, a RadioGroup and a ViewPager. inflate builds
 * the layout and forwards its root to bind, and bind can also be used on a root inflated
 * elsewhere. bind looks each id up in declaration order. It either constructs the binding with all
 * seven views or throws for the first id it cannot find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telsario.filedwork.R;
import com.weavey.loading.lib.LoadingLayout;

public final class AcMgboardReceivableTurnoverDaysBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, and the value getRoot returns. bind's cast requires
   * the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCsLine;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llMdLine;

  @NonNull
  public final RadioButton rbParameter;

  @NonNull
  public final RadioButton rbStore;

  @NonNull
  public final RadioGroup rgTemplate;

  @NonNull
  public final ViewPager viewpager;

  private AcMgboardReceivableTurnoverDaysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCsLine, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llMdLine, @NonNull RadioButton rbParameter,
      @NonNull RadioButton rbStore, @NonNull RadioGroup rgTemplate, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llCsLine = llCsLine;
    this.llLoading = llLoading;
    this.llMdLine = llMdLine;
    this.rbParameter = rbParameter;
    this.rbStore = rbStore;
    this.rgTemplate = rgTemplate;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMgboardReceivableTurnoverDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so only the layout's own attributes shape the root
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMgboardReceivableTurnoverDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. If it were true with a
    // parent, inflate would return the parent, and bind would cast and search that tree instead.
    View root = inflater.inflate(R.layout.ac_mgboard_receivable_turnover_days, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMgboardReceivableTurnoverDaysBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so on a break it names the missing view. The checks
    // run ll_cs_line, ll_loading, ll_md_line, rb_parameter, rb_store, rg_template, viewpager, so a
    // layout lacking both rb_store and viewpager reports only rb_store.
    missingId: {
      id = R.id.ll_cs_line;
      LinearLayout llCsLine = ViewBindings.findChildViewById(rootView, id);
      if (llCsLine == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_md_line;
      LinearLayout llMdLine = ViewBindings.findChildViewById(rootView, id);
      if (llMdLine == null) {
        break missingId;
      }

      id = R.id.rb_parameter;
      RadioButton rbParameter = ViewBindings.findChildViewById(rootView, id);
      if (rbParameter == null) {
        break missingId;
      }

      id = R.id.rb_store;
      RadioButton rbStore = ViewBindings.findChildViewById(rootView, id);
      if (rbStore == null) {
        break missingId;
      }

      id = R.id.rg_template;
      RadioGroup rgTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rgTemplate == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new AcMgboardReceivableTurnoverDaysBinding((LinearLayout) rootView, llCsLine,
          llLoading, llMdLine, rbParameter, rbStore, rgTemplate, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
