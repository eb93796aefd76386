/*
 * Binds the ac_im_group_info layout to eight children under a LinearLayout root. These are a
 * CheckBox, three LinearLayouts, a LoadingLayout, a SmartRefreshLayout, a MaxRecyclerView from the
 * project's widget package and a TextView. Both inflate paths end in bind, which checks the ids in
 * a fixed order and builds the binding only if every one resolves. The first unresolved id stops
 * the search and is turned into a NullPointerException message through the root view's resources.
 * A broken layout therefore fails at binding time rather than when a field is first used.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.MaxRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public final class AcImGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMsgOpen;

  @NonNull
  public final LinearLayout llGroupManage;

  @NonNull
  public final LinearLayout llGroupMsg;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The lookup's generic result is cast on assignment. A view under rv_people that is not a
   * MaxRecyclerView throws ClassCastException in bind instead of reaching the null check.
   */
  @NonNull
  public final MaxRecyclerView rvPeople;

  @NonNull
  public final TextView tvGroupName;

  private AcImGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMsgOpen,
      @NonNull LinearLayout llGroupManage, @NonNull LinearLayout llGroupMsg,
      @NonNull LinearLayout llGroupName, @NonNull LoadingLayout llLoading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MaxRecyclerView rvPeople,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.cbMsgOpen = cbMsgOpen;
    this.llGroupManage = llGroupManage;
    this.llGroupMsg = llGroupMsg;
    this.llGroupName = llGroupName;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rvPeople = rvPeople;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcImGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcImGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is a
    // separate addView step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_im_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcImGroupInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With cb_msg_open and tv_group_name both absent,
      // only cb_msg_open is named.
      id = R.id.cb_msg_open;
      CheckBox cbMsgOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbMsgOpen == null) {
        break missingId;
      }

      id = R.id.ll_group_manage;
      LinearLayout llGroupManage = ViewBindings.findChildViewById(rootView, id);
      if (llGroupManage == null) {
        break missingId;
      }

      id = R.id.ll_group_msg;
      LinearLayout llGroupMsg = ViewBindings.findChildViewById(rootView, id);
      if (llGroupMsg == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_people;
      MaxRecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Every argument here is non-null, since each lookup above leaves the block on null before
      // this line is reached.
      return new AcImGroupInfoBinding((LinearLayout) rootView, cbMsgOpen, llGroupManage, llGroupMsg,
          llGroupName, llLoading, refreshLayout, rvPeople, tvGroupName);
    }
    // getResourceName resolves the int held in id to its full resource name. For example, a
    // missing rv_people yields a message ending in id/rv_people.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
