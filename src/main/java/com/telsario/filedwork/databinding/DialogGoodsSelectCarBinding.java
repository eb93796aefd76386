/*
 * Binds the dialog_goods_select_car layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up one scroll view and seventeen text views by id
 * and stores them, with the root, in one object whose fields never change. Callers reach the views
 * through the public fields and use getRoot to place the tree in a dialog or parent. If any
 * required id is absent, bind throws rather than returning a partly filled object, so every field
 * of a returned instance is non-null.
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
import com.telsario.filedwork.widget.MyScrollView;

/**
 * Holds references only: it creates no views of its own and keeps no state beyond the final fields
 * set once in the constructor.
 */
public final class DialogGoodsSelectCarBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated tree, returned by getRoot; bind casts the passed root
   * to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id sv_info and typed as the app's MyScrollView, so a view of any other class under
   * that id fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final MyScrollView svInfo;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  /**
   * tvOne1 to tvOne6 follow the same pattern as tvOne, each bound to its own id, tv_one1 to
   * tv_one6.
   */
  @NonNull
  public final TextView tvOne1;

  @NonNull
  public final TextView tvOne2;

  @NonNull
  public final TextView tvOne3;

  @NonNull
  public final TextView tvOne4;

  @NonNull
  public final TextView tvOne5;

  @NonNull
  public final TextView tvOne6;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogGoodsSelectCarBinding(@NonNull LinearLayout rootView, @NonNull MyScrollView svInfo,
      @NonNull TextView tvEight, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvKnow, @NonNull TextView tvNine, @NonNull TextView tvOne,
      @NonNull TextView tvOne1, @NonNull TextView tvOne2, @NonNull TextView tvOne3,
      @NonNull TextView tvOne4, @NonNull TextView tvOne5, @NonNull TextView tvOne6,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvTen,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.svInfo = svInfo;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvKnow = tvKnow;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvOne1 = tvOne1;
    this.tvOne2 = tvOne2;
    this.tvOne3 = tvOne3;
    this.tvOne4 = tvOne4;
    this.tvOne5 = tvOne5;
    this.tvOne6 = tvOne6;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvTen = tvTen;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogGoodsSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params and attaches by hand when asked; attachToParent true needs
   * a non-null parent because addView is called on it.
   */
  @NonNull
  public static DialogGoodsSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_goods_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, sv_info first and tv_two last, and the first one not found sets
   * the message; for example, if tv_four and tv_ten are both absent, the message names tv_four.
   */
  @NonNull
  public static DialogGoodsSelectCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each view that is found falls through to the next lookup; a break skips the return and lands
    // on the throw after the block.
    missingId: {
      id = R.id.sv_info;
      MyScrollView svInfo = ViewBindings.findChildViewById(rootView, id);
      if (svInfo == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one1;
      TextView tvOne1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne1 == null) {
        break missingId;
      }

      id = R.id.tv_one2;
      TextView tvOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne2 == null) {
        break missingId;
      }

      id = R.id.tv_one3;
      TextView tvOne3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne3 == null) {
        break missingId;
      }

      id = R.id.tv_one4;
      TextView tvOne4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne4 == null) {
        break missingId;
      }

      id = R.id.tv_one5;
      TextView tvOne5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne5 == null) {
        break missingId;
      }

      id = R.id.tv_one6;
      TextView tvOne6 = ViewBindings.findChildViewById(rootView, id);
      if (tvOne6 == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast only here, after the scroll view and all seventeen text views were found,
      // so a root that is not a LinearLayout throws ClassCastException at this point.
      return new DialogGoodsSelectCarBinding((LinearLayout) rootView, svInfo, tvEight, tvFive,
          tvFour, tvKnow, tvNine, tvOne, tvOne1, tvOne2, tvOne3, tvOne4, tvOne5, tvOne6, tvSeven,
          tvSix, tvTen, tvThree, tvTwo);
    }
    // getResourceName returns the full name of the failing id in package:type/entry form, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
