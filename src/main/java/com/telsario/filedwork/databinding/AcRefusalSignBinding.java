/*
 * Wraps the ac_refusal_sign layout, exposing its root LinearLayout plus an AutoClearEditText, two
 * TextViews and a ListView as fields. bind looks the four ids up in order and builds the object
 * only when all are found; otherwise it throws a NullPointerException naming the first one absent.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public final class AcRefusalSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AutoClearEditText, so the view with id et_other must be that class or a subclass for
   * the assignment in bind to hold.
   */
  @NonNull
  public final AutoClearEditText etOther;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * Bound as a plain ListView; a subclass in the layout also satisfies the lookup.
   */
  @NonNull
  public final ListView xlvOther;

  /**
   * tvOne and tvTwo share a type, so their order here and in the call from bind must agree.
   */
  private AcRefusalSignBinding(@NonNull LinearLayout rootView, @NonNull AutoClearEditText etOther,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull ListView xlvOther) {
    this.rootView = rootView;
    this.etOther = etOther;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.xlvOther = xlvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcRefusalSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRefusalSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent; attaching
    // happens below only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_refusal_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a LinearLayout root whose tree contains all four ids.
   */
  @NonNull
  public static AcRefusalSignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in this order and the first null one is reported; with et_other and
      // xlv_other both missing, the error names et_other.
      id = R.id.et_other;
      AutoClearEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.xlv_other;
      ListView xlvOther = ViewBindings.findChildViewById(rootView, id);
      if (xlvOther == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root cast throws ClassCastException if it is
      // not a LinearLayout.
      return new AcRefusalSignBinding((LinearLayout) rootView, etOther, tvOne, tvTwo, xlvOther);
    }
    // getResourceName yields the package:type/name text of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
