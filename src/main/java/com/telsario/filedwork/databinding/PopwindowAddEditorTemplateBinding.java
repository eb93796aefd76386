/*
 * Gives typed access to the popwindow_add_editor_template layout. It holds three EditText and
 * TextView pairs, ten digit TextViews, a point key, a confirm view, and two LinearLayout
 * containers. Both inflate overloads build the tree and pass it to bind. bind looks up the twenty
 * children one by one and throws on the first one that is missing, and then the private
 * constructor stores them in final fields. Nothing is shared between instances; each binding
 * belongs to one inflated tree.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

public final class PopwindowAddEditorTemplateBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout or binding fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPopOne;

  @NonNull
  public final EditText etPopThree;

  @NonNull
  public final EditText etPopTwo;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvNum0 to tvNum9 are ten separate fields, one per id, not an array. Code that treats the digit
   * views alike has to name each one, and the index in a name matches the suffix of its id.
   */
  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPopOne;

  @NonNull
  public final TextView tvPopThree;

  @NonNull
  public final TextView tvPopTwo;

  /**
   * This takes twenty-one positional arguments, sixteen of them TextView, so a reordered argument
   * in bind still compiles but puts a view in the wrong field. The parameter order must match the
   * call at the end of bind exactly.
   */
  private PopwindowAddEditorTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPopOne, @NonNull EditText etPopThree, @NonNull EditText etPopTwo,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llKey, @NonNull TextView tvConfirm,
      @NonNull TextView tvNum0, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvNum4, @NonNull TextView tvNum5,
      @NonNull TextView tvNum6, @NonNull TextView tvNum7, @NonNull TextView tvNum8,
      @NonNull TextView tvNum9, @NonNull TextView tvPoint, @NonNull TextView tvPopOne,
      @NonNull TextView tvPopThree, @NonNull TextView tvPopTwo) {
    this.rootView = rootView;
    this.etPopOne = etPopOne;
    this.etPopThree = etPopThree;
    this.etPopTwo = etPopTwo;
    this.llDel = llDel;
    this.llKey = llKey;
    this.tvConfirm = tvConfirm;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvPoint = tvPoint;
    this.tvPopOne = tvPopOne;
    this.tvPopThree = tvPopThree;
    this.tvPopTwo = tvPopTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowAddEditorTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowAddEditorTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // container without adding the view. The explicit addView then runs only when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_add_editor_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowAddEditorTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order here is alphabetical by id (et_pop_one, et_pop_three, et_pop_two, and so on), not
    // the numeric order of the names. That order decides which id gets reported when several views
    // are missing.
    missingId: {
      id = R.id.et_pop_one;
      EditText etPopOne = ViewBindings.findChildViewById(rootView, id);
      if (etPopOne == null) {
        break missingId;
      }

      id = R.id.et_pop_three;
      EditText etPopThree = ViewBindings.findChildViewById(rootView, id);
      if (etPopThree == null) {
        break missingId;
      }

      id = R.id.et_pop_two;
      EditText etPopTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPopTwo == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_key;
      LinearLayout llKey = ViewBindings.findChildViewById(rootView, id);
      if (llKey == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The ten digit lookups run from tv_num0 to tv_num9. Example: if tv_num0 to tv_num4 are
      // found but tv_num5 is not, the block exits with id set to R.id.tv_num5, and tv_num6 to
      // tv_num9 are never checked.
      id = R.id.tv_num0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_pop_one;
      TextView tvPopOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPopOne == null) {
        break missingId;
      }

      id = R.id.tv_pop_three;
      TextView tvPopThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPopThree == null) {
        break missingId;
      }

      id = R.id.tv_pop_two;
      TextView tvPopTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTwo == null) {
        break missingId;
      }

      // Only reached after all twenty lookups succeed, so no field of the binding is null.
      return new PopwindowAddEditorTemplateBinding((LinearLayout) rootView, etPopOne, etPopThree,
          etPopTwo, llDel, llKey, tvConfirm, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6,
          tvNum7, tvNum8, tvNum9, tvPoint, tvPopOne, tvPopThree, tvPopTwo);
    }
    // id still holds the last id assigned before the break, which is the first missing view.
    // getResourceName turns it into a readable name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
