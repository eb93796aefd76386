/*
 * Gives typed access to the views of the ac_train_detail layout. inflate builds the tree,
 * optionally adds it to a parent and delegates to bind. bind looks up fifteen child views by id
 * under the root, all of them required, and calls the private constructor only when every one is
 * found. Three list fields are typed MaxRecyclerView while rvTrainImages is a plain RecyclerView,
 * so changing a view's class in the layout means changing the matching declared type here, or the
 * assignment in bind throws ClassCastException. Because bind never returns a partial binding,
 * callers can use any field without a null check.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.MaxRecyclerView;

public final class AcTrainDetailBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTrainAddress;

  @NonNull
  public final LinearLayout llTrainFiles;

  @NonNull
  public final LinearLayout llTrainProjects;

  @NonNull
  public final LinearLayout llTrainTargetname;

  /**
   * Typed as MaxRecyclerView, so the element with id rv_train_files must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MaxRecyclerView rvTrainFiles;

  /**
   * Unlike the other three lists this one is typed as a plain RecyclerView, so any RecyclerView
   * with this id satisfies bind.
   */
  @NonNull
  public final RecyclerView rvTrainImages;

  @NonNull
  public final MaxRecyclerView rvTrainPeoples;

  @NonNull
  public final MaxRecyclerView rvTrainProjects;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTrainAddress;

  @NonNull
  public final TextView tvTrainDate;

  @NonNull
  public final TextView tvTrainName;

  @NonNull
  public final TextView tvTrainTargetname;

  @NonNull
  public final TextView tvTrainTargettypename;

  @NonNull
  public final TextView tvTrainUser;

  /**
   * Private; its only caller is bind, after all fifteen lookups have succeeded, so no field is
   * ever null.
   */
  private AcTrainDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTrainAddress, @NonNull LinearLayout llTrainFiles,
      @NonNull LinearLayout llTrainProjects, @NonNull LinearLayout llTrainTargetname,
      @NonNull MaxRecyclerView rvTrainFiles, @NonNull RecyclerView rvTrainImages,
      @NonNull MaxRecyclerView rvTrainPeoples, @NonNull MaxRecyclerView rvTrainProjects,
      @NonNull TextView tvRemark, @NonNull TextView tvTrainAddress, @NonNull TextView tvTrainDate,
      @NonNull TextView tvTrainName, @NonNull TextView tvTrainTargetname,
      @NonNull TextView tvTrainTargettypename, @NonNull TextView tvTrainUser) {
    this.rootView = rootView;
    this.llTrainAddress = llTrainAddress;
    this.llTrainFiles = llTrainFiles;
    this.llTrainProjects = llTrainProjects;
    this.llTrainTargetname = llTrainTargetname;
    this.rvTrainFiles = rvTrainFiles;
    this.rvTrainImages = rvTrainImages;
    this.rvTrainPeoples = rvTrainPeoples;
    this.rvTrainProjects = rvTrainProjects;
    this.tvRemark = tvRemark;
    this.tvTrainAddress = tvTrainAddress;
    this.tvTrainDate = tvTrainDate;
    this.tvTrainName = tvTrainName;
    this.tvTrainTargetname = tvTrainTargetname;
    this.tvTrainTargettypename = tvTrainTargettypename;
    this.tvTrainUser = tvTrainUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the conditional addView below does the attaching,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTrainDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The fifteen ids are checked in alphabetical order and the first absent one aborts the block,
    // so a layout missing both ll_train_files and tv_remark reports ll_train_files.
    missingId: {
      id = R.id.ll_train_address;
      LinearLayout llTrainAddress = ViewBindings.findChildViewById(rootView, id);
      if (llTrainAddress == null) {
        break missingId;
      }

      id = R.id.ll_train_files;
      LinearLayout llTrainFiles = ViewBindings.findChildViewById(rootView, id);
      if (llTrainFiles == null) {
        break missingId;
      }

      id = R.id.ll_train_projects;
      LinearLayout llTrainProjects = ViewBindings.findChildViewById(rootView, id);
      if (llTrainProjects == null) {
        break missingId;
      }

      id = R.id.ll_train_targetname;
      LinearLayout llTrainTargetname = ViewBindings.findChildViewById(rootView, id);
      if (llTrainTargetname == null) {
        break missingId;
      }

      id = R.id.rv_train_files;
      MaxRecyclerView rvTrainFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainFiles == null) {
        break missingId;
      }

      id = R.id.rv_train_images;
      RecyclerView rvTrainImages = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainImages == null) {
        break missingId;
      }

      id = R.id.rv_train_peoples;
      MaxRecyclerView rvTrainPeoples = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainPeoples == null) {
        break missingId;
      }

      id = R.id.rv_train_projects;
      MaxRecyclerView rvTrainProjects = ViewBindings.findChildViewById(rootView, id);
      if (rvTrainProjects == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_train_address;
      TextView tvTrainAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainAddress == null) {
        break missingId;
      }

      id = R.id.tv_train_date;
      TextView tvTrainDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainDate == null) {
        break missingId;
      }

      id = R.id.tv_train_name;
      TextView tvTrainName = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainName == null) {
        break missingId;
      }

      id = R.id.tv_train_targetname;
      TextView tvTrainTargetname = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTargetname == null) {
        break missingId;
      }

      id = R.id.tv_train_targettypename;
      TextView tvTrainTargettypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTargettypename == null) {
        break missingId;
      }

      id = R.id.tv_train_user;
      TextView tvTrainUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainUser == null) {
        break missingId;
      }

      // The root itself is not among the looked-up views; it must be a LinearLayout, or this cast
      // throws ClassCastException even though every lookup passed.
      return new AcTrainDetailBinding((LinearLayout) rootView, llTrainAddress, llTrainFiles,
          llTrainProjects, llTrainTargetname, rvTrainFiles, rvTrainImages, rvTrainPeoples,
          rvTrainProjects, tvRemark, tvTrainAddress, tvTrainDate, tvTrainName, tvTrainTargetname,
          tvTrainTargettypename, tvTrainUser);
    }
    // getResourceName renders the id of the first missing view in its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
