/*
 * Binds the ac_distribution_list layout, rooted in a CoordinatorLayout, to typed fields for five
 * TabItem entries, a TabLayout and a ViewPager. inflate builds the tree and passes it to bind.
 * bind looks up the seven children in order (tab1 to tab5, then tab_layout, then view_pager) and
 * builds the binding only when every lookup succeeds; otherwise it names the first absent id in a
 * NullPointerException.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telsario.filedwork.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class AcDistributionListBinding implements ViewBinding {
  /**
   * Declared as CoordinatorLayout, so getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each of tab1 to tab5 is bound from its own id of the same name.
   */
  @NonNull
  public final TabItem tab1;

  @NonNull
  public final TabItem tab2;

  @NonNull
  public final TabItem tab3;

  @NonNull
  public final TabItem tab4;

  @NonNull
  public final TabItem tab5;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private AcDistributionListBinding(@NonNull CoordinatorLayout rootView, @NonNull TabItem tab1,
      @NonNull TabItem tab2, @NonNull TabItem tab3, @NonNull TabItem tab4, @NonNull TabItem tab5,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDistributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDistributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ac_distribution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDistributionListBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id set.
    int id;
    // Each lookup records id first. For example, if tab3 is missing, tab1 and tab2 are found, the
    // third break fires with id equal to R.id.tab3, and tab_layout and view_pager are never looked
    // up.
    missingId: {
      id = R.id.tab1;
      TabItem tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TabItem tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TabItem tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      TabItem tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      TabItem tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root must be a CoordinatorLayout
      // for the cast.
      return new AcDistributionListBinding((CoordinatorLayout) rootView, tab1, tab2, tab3, tab4,
          tab5, tabLayout, viewPager);
    }
    // Converts the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
