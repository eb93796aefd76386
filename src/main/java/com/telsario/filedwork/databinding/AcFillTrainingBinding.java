/*
 * Holds typed references to the views of the ac_fill_training layout so callers can reach them
 * without their own findViewById calls. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or from bind directly on a tree inflated elsewhere. bind looks
 * up each required view under the root and hands them all to the private constructor. If any view
 * is absent, bind throws rather than returning a partly filled object, so every field of a
 * returned binding is non-null.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;

public final class AcFillTrainingBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, exposed only through getRoot; every public field below
   * is a descendant of it that bind found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set once in the constructor, so a binding keeps pointing at the
   * same views for its whole life; if the view tree is rebuilt, a new binding has to be made with
   * bind.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmptyPro;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final LinearLayout llFileEmpty;

  @NonNull
  public final LinearLayout llNoEmpty;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final MyListView lvFile;

  @NonNull
  public final MyListView lvPeople;

  @NonNull
  public final MyListView lvPro;

  @NonNull
  public final NoScrollGridView takingPhotos;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvAddPeople;

  @NonNull
  public final TextView tvAddPro;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvEditPeople;

  @NonNull
  public final TextView tvEditPro;

  @NonNull
  public final TextView tvFileEdit;

  @NonNull
  public final TextView tvImgHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitlePro;

  @NonNull
  public final View viewLinePro;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * twenty-five lookups have succeeded. Many parameters share a type, so a swapped argument here
   * or in bind would still compile; the order must match the field list.
   */
  private AcFillTrainingBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull ImageView imgDesc, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llEmptyPro,
      @NonNull LinearLayout llFile, @NonNull LinearLayout llFileEmpty,
      @NonNull LinearLayout llNoEmpty, @NonNull LinearLayout llPro, @NonNull MyListView lvFile,
      @NonNull MyListView lvPeople, @NonNull MyListView lvPro,
      @NonNull NoScrollGridView takingPhotos, @NonNull TextView textView2,
      @NonNull TextView tvAddFile, @NonNull TextView tvAddPeople, @NonNull TextView tvAddPro,
      @NonNull TextView tvAddressInfo, @NonNull TextView tvEditPeople, @NonNull TextView tvEditPro,
      @NonNull TextView tvFileEdit, @NonNull TextView tvImgHint, @NonNull TextView tvLocation,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitlePro, @NonNull View viewLinePro) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.imgDesc = imgDesc;
    this.llEmpty = llEmpty;
    this.llEmptyPro = llEmptyPro;
    this.llFile = llFile;
    this.llFileEmpty = llFileEmpty;
    this.llNoEmpty = llNoEmpty;
    this.llPro = llPro;
    this.lvFile = lvFile;
    this.lvPeople = lvPeople;
    this.lvPro = lvPro;
    this.takingPhotos = takingPhotos;
    this.textView2 = textView2;
    this.tvAddFile = tvAddFile;
    this.tvAddPeople = tvAddPeople;
    this.tvAddPro = tvAddPro;
    this.tvAddressInfo = tvAddressInfo;
    this.tvEditPeople = tvEditPeople;
    this.tvEditPro = tvEditPro;
    this.tvFileEdit = tvFileEdit;
    this.tvImgHint = tvImgHint;
    this.tvLocation = tvLocation;
    this.tvSubmit = tvSubmit;
    this.tvTitlePro = tvTitlePro;
    this.viewLinePro = viewLinePro;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View type declared by
   * ViewBinding, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and gets no layout params
   * from a container; the caller must add it somewhere.
   */
  @NonNull
  public static AcFillTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static AcFillTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. Passing parent still lets the
    // inflater build layout params suited to that parent. Adding the view by hand below means bind
    // always receives the layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.ac_fill_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of their ids, so when several views are missing only the
   * first in that order is named in the exception.
   */
  @NonNull
  public static AcFillTrainingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_desc;
      // findChildViewById is generic, so its result is cast to the declared local type; an id that
      // belongs to a view of another class fails with ClassCastException rather than reaching the
      // null check.
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.img_desc;
      ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty_pro;
      LinearLayout llEmptyPro = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyPro == null) {
        break missingId;
      }

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.ll_file_empty;
      LinearLayout llFileEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llFileEmpty == null) {
        break missingId;
      }

      id = R.id.ll_no_empty;
      LinearLayout llNoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNoEmpty == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.lv_file;
      MyListView lvFile = ViewBindings.findChildViewById(rootView, id);
      if (lvFile == null) {
        break missingId;
      }

      id = R.id.lv_people;
      MyListView lvPeople = ViewBindings.findChildViewById(rootView, id);
      if (lvPeople == null) {
        break missingId;
      }

      id = R.id.lv_pro;
      MyListView lvPro = ViewBindings.findChildViewById(rootView, id);
      if (lvPro == null) {
        break missingId;
      }

      id = R.id.taking_photos;
      NoScrollGridView takingPhotos = ViewBindings.findChildViewById(rootView, id);
      if (takingPhotos == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_add_file;
      TextView tvAddFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tv_add_people;
      TextView tvAddPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPeople == null) {
        break missingId;
      }

      id = R.id.tv_add_pro;
      TextView tvAddPro = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPro == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_edit_people;
      TextView tvEditPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPeople == null) {
        break missingId;
      }

      id = R.id.tv_edit_pro;
      TextView tvEditPro = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPro == null) {
        break missingId;
      }

      id = R.id.tv_file_edit;
      TextView tvFileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvFileEdit == null) {
        break missingId;
      }

      id = R.id.tv_img_hint;
      TextView tvImgHint = ViewBindings.findChildViewById(rootView, id);
      if (tvImgHint == null) {
        break missingId;
      }

      // This id comes from com.mivavex.chat.R rather than this module's R, so the view is looked up
      // under the chat module's id; if that layout or id is renamed there, bind fails here.
      id = com.mivavex.chat.R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_pro;
      TextView tvTitlePro = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePro == null) {
        break missingId;
      }

      id = R.id.view_line_pro;
      View viewLinePro = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePro == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new AcFillTrainingBinding((LinearLayout) rootView, etDesc, imgDesc, llEmpty,
          llEmptyPro, llFile, llFileEmpty, llNoEmpty, llPro, lvFile, lvPeople, lvPro, takingPhotos,
          textView2, tvAddFile, tvAddPeople, tvAddPro, tvAddressInfo, tvEditPeople, tvEditPro,
          tvFileEdit, tvImgHint, tvLocation, tvSubmit, tvTitlePro, viewLinePro);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into the package:type/entry form, so a missing ll_file yields
    // "<package>:id/ll_file". If the id cannot be resolved at all, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never see a binding with absent views; the
    // message names the resource id, not the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
