package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;

/**
 * A view binding class for the layout {@code activity_test.xml}.
 *
 * More information on View Binding can be found at https://developer.android.com/topic/libraries/view-binding
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * Root of activity_test; all twelve child views must be present or bind throws.
   */
  private final LinearLayout rootView;

  /**
   * A view binding backing field for the {@code btn_reset} view.
   */
  public final Button btnReset;

  /**
   * A view binding backing field for the {@code btn_submit} view.
   */
  public final Button btnSubmit;

  /**
   * A view binding backing field for the {@code et_zdy} view.
   */
  public final EditText etZdy;

  /**
   * A view binding backing field for the {@code rb_dev} view.
   */
  public final RadioButton rbDev;

  /**
   * A view binding backing field for the {@code rb_pre} view.
   */
  public final RadioButton rbPre;

  /**
   * A view binding backing field for the {@code rb_pro} view.
   */
  public final RadioButton rbPro;

  /**
   * A view binding backing field for the {@code rb_test} view.
   */
  public final RadioButton rbTest;

  /**
   * A view binding backing field for the {@code rg_server_env} view.
   */
  public final RadioGroup rgServerEnv;

  /**
   * A view binding backing field for the {@code tv_database_name} view.
   */
  public final TextView tvDatabaseName;

  /**
   * A view binding backing field for the {@code tv_gateway} view.
   */
  public final TextView tvGateway;

  /**
   * A view binding backing field for the {@code tv_nebusiness} view.
   */
  public final TextView tvNebusiness;

  /**
   * A view binding backing field for the {@code tv_superman_wap} view.
   */
  public final TextView tvSupermanWap;

  private ActivityTestBinding(LinearLayout rootView, Button btnReset, Button btnSubmit,
      EditText etZdy, RadioButton rbDev, RadioButton rbPre, RadioButton rbPro, RadioButton rbTest,
      RadioGroup rgServerEnv, TextView tvDatabaseName, TextView tvGateway, TextView tvNebusiness,
      TextView tvSupermanWap) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.etZdy = etZdy;
    this.rbDev = rbDev;
    this.rbPre = rbPre;
    this.rbPro = rbPro;
    this.rbTest = rbTest;
    this.rgServerEnv = rgServerEnv;
    this.tvDatabaseName = tvDatabaseName;
    this.tvGateway = tvGateway;
    this.tvNebusiness = tvNebusiness;
    this.tvSupermanWap = tvSupermanWap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the inflated root; it is not attached here.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in order, so if several views are missing only the first one is reported.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_zdy;
      EditText etZdy = ViewBindings.findChildViewById(rootView, id);
      if (etZdy == null) {
        break missingId;
      }

      id = R.id.rb_dev;
      RadioButton rbDev = ViewBindings.findChildViewById(rootView, id);
      if (rbDev == null) {
        break missingId;
      }

      id = R.id.rb_pre;
      RadioButton rbPre = ViewBindings.findChildViewById(rootView, id);
      if (rbPre == null) {
        break missingId;
      }

      id = R.id.rb_pro;
      RadioButton rbPro = ViewBindings.findChildViewById(rootView, id);
      if (rbPro == null) {
        break missingId;
      }

      id = R.id.rb_test;
      RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      id = R.id.rg_server_env;
      // The radio group and its buttons are looked up independently from the root, so each is
      // found wherever it sits in the tree.
      RadioGroup rgServerEnv = ViewBindings.findChildViewById(rootView, id);
      if (rgServerEnv == null) {
        break missingId;
      }

      id = R.id.tv_database_name;
      TextView tvDatabaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvDatabaseName == null) {
        break missingId;
      }

      id = R.id.tv_gateway;
      TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tv_nebusiness;
      TextView tvNebusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvNebusiness == null) {
        break missingId;
      }

      id = R.id.tv_superman_wap;
      TextView tvSupermanWap = ViewBindings.findChildViewById(rootView, id);
      if (tvSupermanWap == null) {
        break missingId;
      }

      // The root cast assumes activity_test's top element is a LinearLayout; a different root type
      // throws ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, btnReset, btnSubmit, etZdy, rbDev,
          rbPre, rbPro, rbTest, rgServerEnv, tvDatabaseName, tvGateway, tvNebusiness,
          tvSupermanWap);
    }
    // The name comes from the id of the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
