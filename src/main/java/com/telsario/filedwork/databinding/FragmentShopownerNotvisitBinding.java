/*
 * Binds the fragment_shopowner_notvisit layout, whose LinearLayout root contains a TextView and an
 * XListView, to two public fields. inflate builds the tree and delegates to bind. bind either
 * returns an instance holding both views or throws, naming the first view it could not find.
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
import com.telsario.filedwork.widget.xlistview.XListView;

public final class FragmentShopownerNotvisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final XListView xlvNotvisitList;

  private FragmentShopownerNotvisitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmpty, @NonNull XListView xlvNotvisitList) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.xlvNotvisitList = xlvNotvisitList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopownerNotvisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopownerNotvisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shopowner_notvisit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopownerNotvisitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.xlv_notvisit_list;
      XListView xlvNotvisitList = ViewBindings.findChildViewById(rootView, id);
      if (xlvNotvisitList == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast then requires the root to be a
      // LinearLayout.
      return new FragmentShopownerNotvisitBinding((LinearLayout) rootView, tvEmpty,
          xlvNotvisitList);
    }
    // getResourceName gives the full package:type/entry form of the failing id, which becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
