/*
 * Binds the views of the ac_goods_select layout: two radio buttons, their radio group, a text view
 * and a ViewPager. inflate builds the tree and passes its root to bind. bind looks up each view by
 * id and returns a binding only when all five are found, otherwise it throws naming the first
 * missing id.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telsario.filedwork.R;

public final class AcGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two buttons and rgQuery are bound as separate fields; nothing here links them, so
   * checked-state handling is left to the caller.
   */
  @NonNull
  public final RadioButton rbQuery1;

  @NonNull
  public final RadioButton rbQuery2;

  @NonNull
  public final RadioGroup rgQuery;

  @NonNull
  public final TextView tvLeft;

  /**
   * Bound without an adapter; the caller must set one before any page can be shown.
   */
  @NonNull
  public final ViewPager viewpager;

  private AcGoodsSelectBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbQuery1,
      @NonNull RadioButton rbQuery2, @NonNull RadioGroup rgQuery, @NonNull TextView tvLeft,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.rbQuery1 = rbQuery1;
    this.rbQuery2 = rbQuery2;
    this.rgQuery = rgQuery;
    this.tvLeft = tvLeft;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself reaches bind. parent must be non-null when
    // attachToParent is true, since it is dereferenced to add the view.
    View root = inflater.inflate(R.layout.ac_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go rb_query1, rb_query2, rg_query, tv_left, viewpager, so when several are missing
   * only the first in that order is named.
   */
  @NonNull
  public static AcGoodsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rb_query1;
      RadioButton rbQuery1 = ViewBindings.findChildViewById(rootView, id);
      if (rbQuery1 == null) {
        break missingId;
      }

      id = R.id.rb_query2;
      RadioButton rbQuery2 = ViewBindings.findChildViewById(rootView, id);
      if (rbQuery2 == null) {
        break missingId;
      }

      id = R.id.rg_query;
      RadioGroup rgQuery = ViewBindings.findChildViewById(rootView, id);
      if (rgQuery == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws; the constructor is private, so this
      // is the only place an instance is made.
      return new AcGoodsSelectBinding((LinearLayout) rootView, rbQuery1, rbQuery2, rgQuery, tvLeft,
          viewpager);
    }
    // id still holds the failed lookup; getResourceName renders it as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
