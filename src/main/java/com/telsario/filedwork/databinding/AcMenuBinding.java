/*
 * Wraps the view tree inflated from the ac_menu layout, whose top view is a RelativeLayout, and
 * exposes 14 of its views as final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up 13 children by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The fourteenth field, rlRoot, is the root itself, so it and
 * rootView refer to the same object.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.TelsarioRadioGroup;

public final class AcMenuBinding implements ViewBinding {
  /**
   * The top RelativeLayout returned by getRoot; the public rlRoot field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final LinearLayout llCommunicate;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final RadioButton rbCommunicate;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbInventory;

  @NonNull
  public final RadioButton rbKnowledge;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbVisualization;

  @NonNull
  public final TelsarioRadioGroup rg;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvUnRead;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called only from bind once every lookup has returned non-null, so each public field is set and
   * is never null.
   */
  private AcMenuBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flGuide,
      @NonNull LinearLayout llCommunicate, @NonNull LinearLayout llHome,
      @NonNull RadioButton rbCommunicate, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbIndex, @NonNull RadioButton rbInventory,
      @NonNull RadioButton rbKnowledge, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbVisualization, @NonNull TelsarioRadioGroup rg,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvUnRead, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.llCommunicate = llCommunicate;
    this.llHome = llHome;
    this.rbCommunicate = rbCommunicate;
    this.rbHome = rbHome;
    this.rbIndex = rbIndex;
    this.rbInventory = rbInventory;
    this.rbKnowledge = rbKnowledge;
    this.rbMine = rbMine;
    this.rbVisualization = rbVisualization;
    this.rg = rg;
    this.rlRoot = rlRoot;
    this.tvUnRead = tvUnRead;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static AcMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates ac_menu without attaching, then adds it to parent only when asked. Setting
   * attachToParent to true needs a non-null parent.
   */
  @NonNull
  public static AcMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.ac_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 13 id-bearing children under rootView and assembles the binding. rootView must be
   * a RelativeLayout.
   */
  @NonNull
  public static AcMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order below, and the first null exits this block with id naming it; if
    // both fl_guide and viewPager2 are missing, only fl_guide is reported.
    missingId: {
      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.ll_communicate;
      LinearLayout llCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (llCommunicate == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.rb_communicate;
      RadioButton rbCommunicate = ViewBindings.findChildViewById(rootView, id);
      if (rbCommunicate == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_index;
      RadioButton rbIndex = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex == null) {
        break missingId;
      }

      id = R.id.rb_inventory;
      RadioButton rbInventory = ViewBindings.findChildViewById(rootView, id);
      if (rbInventory == null) {
        break missingId;
      }

      id = R.id.rb_knowledge;
      RadioButton rbKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (rbKnowledge == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_visualization;
      RadioButton rbVisualization = ViewBindings.findChildViewById(rootView, id);
      if (rbVisualization == null) {
        break missingId;
      }

      id = R.id.rg;
      // The local is the custom TelsarioRadioGroup type, so a plain RadioGroup under this id would
      // fail the cast with ClassCastException.
      TelsarioRadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // below rootView. This step cannot break out, but a root that is not a RelativeLayout throws
      // ClassCastException here, before tv_un_read and viewPager2 are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_un_read;
      TextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same object, once as the binding's root and once as
      // a public field.
      return new AcMenuBinding((RelativeLayout) rootView, flGuide, llCommunicate, llHome,
          rbCommunicate, rbHome, rbIndex, rbInventory, rbKnowledge, rbMine, rbVisualization, rg,
          rlRoot, tvUnRead, viewPager2);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
