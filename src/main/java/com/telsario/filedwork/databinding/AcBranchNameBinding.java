/*
 * Ties the views of the ac_branch_name layout to typed final fields, so callers reach them without
 * their own findViewById calls. An instance comes either from inflate, which builds the layout
 * from resources and hands the root to bind, or from bind called directly on a hierarchy already
 * inflated. bind looks up six child views by id in a fixed order. It returns an instance only when
 * all six are present and the root is a LinearLayout, and throws otherwise.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcBranchNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTrue;

  @NonNull
  public final AutoClearEditText etBranchname;

  @NonNull
  public final ListView lvBranch;

  @NonNull
  public final TextView tvCustname;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only route to an instance is bind, which has already checked that no argument
   * is null.
   */
  private AcBranchNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnTrue,
      @NonNull AutoClearEditText etBranchname, @NonNull ListView lvBranch,
      @NonNull TextView tvCustname, @NonNull TextView tvEmpty, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnTrue = btnTrue;
    this.etBranchname = etBranchname;
    this.lvBranch = lvBranch;
    this.tvCustname = tvCustname;
    this.tvEmpty = tvEmpty;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBranchNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBranchNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // check below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ac_branch_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBranchNameBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_true;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, so a view
      // can sit at any depth, but the root's own id is never matched.
      Button btnTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnTrue == null) {
        break missingId;
      }

      id = R.id.et_branchname;
      AutoClearEditText etBranchname = ViewBindings.findChildViewById(rootView, id);
      if (etBranchname == null) {
        break missingId;
      }

      id = R.id.lv_branch;
      ListView lvBranch = ViewBindings.findChildViewById(rootView, id);
      if (lvBranch == null) {
        break missingId;
      }

      id = R.id.tv_custname;
      TextView tvCustname = ViewBindings.findChildViewById(rootView, id);
      if (tvCustname == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AcBranchNameBinding((LinearLayout) rootView, btnTrue, etBranchname, lvBranch,
          tvCustname, tvEmpty, tvTip);
    }
    // id still holds the lookup that failed. For example, if btn_true and et_branchname are found
    // but lv_branch is not, the break leaves id equal to R.id.lv_branch, and the message ends with
    // that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
