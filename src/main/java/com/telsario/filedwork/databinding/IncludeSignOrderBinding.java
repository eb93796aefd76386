/*
 * Inflates include_sign_order and collects, under a LinearLayout root, its photo grid, a list of
 * not-signed products, three LinearLayout sections and a refusal text view. Both inflate overloads
 * end in bind. bind checks the six views in field order and throws with the resource name of the
 * first missing id, so a returned binding holds no null view. Views are only looked up here;
 * callers fill them.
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
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;

public final class IncludeSignOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvPhoto;

  /**
   * The list uses the app's MyListView class, so the view with id lv_not_signed_product must be
   * that type or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyListView lvNotSignedProduct;

  @NonNull
  public final LinearLayout lyNotSigned;

  @NonNull
  public final LinearLayout lyPhoto;

  @NonNull
  public final LinearLayout lyRefusal;

  @NonNull
  public final TextView tvRefusal;

  /**
   * Private so that bind is the only way in, after all six lookups succeed.
   */
  private IncludeSignOrderBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvPhoto, @NonNull MyListView lvNotSignedProduct,
      @NonNull LinearLayout lyNotSigned, @NonNull LinearLayout lyPhoto,
      @NonNull LinearLayout lyRefusal, @NonNull TextView tvRefusal) {
    this.rootView = rootView;
    this.gvPhoto = gvPhoto;
    this.lvNotSignedProduct = lvNotSignedProduct;
    this.lyNotSigned = lyNotSigned;
    this.lyPhoto = lyPhoto;
    this.lyRefusal = lyRefusal;
    this.tvRefusal = tvRefusal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's own root, and it is added to the parent
    // below only when asked. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.include_sign_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.gv_photo;
      NoScrollGridView gvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvPhoto == null) {
        break missingId;
      }

      id = R.id.lv_not_signed_product;
      MyListView lvNotSignedProduct = ViewBindings.findChildViewById(rootView, id);
      if (lvNotSignedProduct == null) {
        break missingId;
      }

      id = R.id.ly_not_signed;
      LinearLayout lyNotSigned = ViewBindings.findChildViewById(rootView, id);
      if (lyNotSigned == null) {
        break missingId;
      }

      id = R.id.ly_photo;
      LinearLayout lyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lyPhoto == null) {
        break missingId;
      }

      id = R.id.ly_refusal;
      LinearLayout lyRefusal = ViewBindings.findChildViewById(rootView, id);
      if (lyRefusal == null) {
        break missingId;
      }

      id = R.id.tv_refusal;
      TextView tvRefusal = ViewBindings.findChildViewById(rootView, id);
      if (tvRefusal == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new IncludeSignOrderBinding((LinearLayout) rootView, gvPhoto, lvNotSignedProduct,
          lyNotSigned, lyPhoto, lyRefusal, tvRefusal);
    }
    // For example, if gv_photo is found but lv_not_signed_product is not, id still holds
    // lv_not_signed_product and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
