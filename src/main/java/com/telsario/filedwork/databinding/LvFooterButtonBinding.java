/*
 * Binds lv_footer_button: a LinearLayout root with a btnLoadmore TextView inside it. The
 * flLoadmore field is the root itself, so flLoadmore and getRoot return the same view.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

/**
 * A view Bindings class for the layout file {@code R.layout.lv_footer_button}.
 */
public final class LvFooterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLoadmore;

  @NonNull
  public final LinearLayout flLoadmore;

  private LvFooterButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLoadmore,
      @NonNull LinearLayout flLoadmore) {
    this.rootView = rootView;
    this.btnLoadmore = btnLoadmore;
    this.flLoadmore = flLoadmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_footer_button, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvFooterButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_loadmore is the only required child, so it is the only id the exception below can
      // name.
      id = R.id.btn_loadmore;
      TextView btnLoadmore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadmore == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById looks only below the root. This cast
      // and the one on the next line both require a LinearLayout root.
      LinearLayout flLoadmore = (LinearLayout) rootView;

      return new LvFooterButtonBinding((LinearLayout) rootView, btnLoadmore, flLoadmore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
