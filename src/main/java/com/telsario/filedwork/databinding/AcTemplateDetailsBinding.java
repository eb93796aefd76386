/*
 * Wraps the views of the ac_template_details layout so callers reach them as typed fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and hands it to bind, which
 * finds eleven child views by id under the root and passes them, with the root, to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Each field is
 * assigned once, so a binding stays tied to the tree it was built from. A root that is not a
 * LinearLayout, or a tree lacking any one of the ids, makes bind throw instead of returning a
 * partial binding.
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

public final class AcTemplateDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCsLine;

  @NonNull
  public final LinearLayout llMdLine;

  @NonNull
  public final RadioButton rbParameter;

  @NonNull
  public final RadioButton rbStore;

  @NonNull
  public final RadioGroup rgTemplate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private AcTemplateDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCsLine,
      @NonNull LinearLayout llMdLine, @NonNull RadioButton rbParameter,
      @NonNull RadioButton rbStore, @NonNull RadioGroup rgTemplate, @NonNull TextView tvName,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime, @NonNull TextView tvUpdateName,
      @NonNull TextView tvUpdateTime, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llCsLine = llCsLine;
    this.llMdLine = llMdLine;
    this.rbParameter = rbParameter;
    this.rbStore = rbStore;
    this.rgTemplate = rgTemplate;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateTime = tvUpdateTime;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTemplateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving attachment to the check below; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ac_template_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTemplateDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so if both tv_name and
    // tv_time are absent the error names only tv_name, and every view checked before it has been
    // found.
    missingId: {
      id = R.id.ll_cs_line;
      LinearLayout llCsLine = ViewBindings.findChildViewById(rootView, id);
      if (llCsLine == null) {
        break missingId;
      }

      id = R.id.ll_md_line;
      LinearLayout llMdLine = ViewBindings.findChildViewById(rootView, id);
      if (llMdLine == null) {
        break missingId;
      }

      id = R.id.rb_parameter;
      RadioButton rbParameter = ViewBindings.findChildViewById(rootView, id);
      if (rbParameter == null) {
        break missingId;
      }

      id = R.id.rb_store;
      RadioButton rbStore = ViewBindings.findChildViewById(rootView, id);
      if (rbStore == null) {
        break missingId;
      }

      id = R.id.rg_template;
      RadioGroup rgTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rgTemplate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this throws ClassCastException unless the
      // layout's root element is a LinearLayout.
      return new AcTemplateDetailsBinding((LinearLayout) rootView, llCsLine, llMdLine, rbParameter,
          rbStore, rgTemplate, tvName, tvStoreName, tvTime, tvUpdateName, tvUpdateTime, viewpager);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, for example ending in
    // "id/tv_update_time" when that is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
