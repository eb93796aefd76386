/*
 * Wraps the views of the fragment_know_new layout in one object with typed fields, so callers can
 * use the title bar, tab strip, toolbar and pager without their own lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. bind resolves the
 * four children by id in a fixed order and stops at the first absent one. The root is held
 * privately and handed out through getRoot.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.telsario.filedwork.R;

public final class FragmentKnowNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final XTabLayout tlTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the final
   * fields can hold null.
   */
  private FragmentKnowNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titlebar,
      @NonNull XTabLayout tlTab, @NonNull Toolbar toolbar, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tlTab = tlTab;
    this.toolbar = toolbar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params are not generated from any
    // parent and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because the add is done by
    // hand just below. parent is passed only so the root's layout params come from it. A true
    // attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_know_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so it can be named in the error.
    int id;
    missingId: {
      id = R.id.titlebar;
      LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tl_tab;
      XTabLayout tlTab = ViewBindings.findChildViewById(rootView, id);
      if (tlTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout. It runs only after all four
      // lookups succeed, so a wrong root type shows up as ClassCastException, not as the
      // missing-view error.
      return new FragmentKnowNewBinding((LinearLayout) rootView, titlebar, tlTab, toolbar,
          vpContent);
    }
    // Example: if titlebar is found but tl_tab is not, id still holds R.id.tl_tab and the message
    // ends with its full resource name, of the form package:id/tl_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
