/*
 * Binds the item_repaircar_addedit layout, exposing two EditTexts, a nested LinearLayout and four
 * TextViews from a LinearLayout root. Both inflate overloads go through bind. bind tries the seven
 * ids in declaration order, keeping the current id in a local so the first failure can be reported
 * by name in a NullPointerException. On success the private constructor stores the views in public
 * final fields, so code using the binding reads and edits them directly with no null checks.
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

public final class ItemRepaircarAddeditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCarNumber;

  @NonNull
  public final EditText etRepairPart;

  /**
   * A LinearLayout inside the root, separate from rootView; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout llCarType;

  @NonNull
  public final TextView tvCarDel;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvPosition;

  /**
   * Called only from bind, after each lookup has succeeded.
   */
  private ItemRepaircarAddeditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCarNumber, @NonNull EditText etRepairPart,
      @NonNull LinearLayout llCarType, @NonNull TextView tvCarDel, @NonNull TextView tvCarInfo,
      @NonNull TextView tvCarType, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.etCarNumber = etCarNumber;
    this.etRepairPart = etRepairPart;
    this.llCarType = llCarType;
    this.tvCarDel = tvCarDel;
    this.tvCarInfo = tvCarInfo;
    this.tvCarType = tvCarType;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaircarAddeditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. Use the other overload when the container's
    // layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaircarAddeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root. When attachToParent is
    // true the root is added to parent next, which then must not be null.
    View root = inflater.inflate(R.layout.item_repaircar_addedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaircarAddeditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was not found.
    int id;
    missingId: {
      id = R.id.et_car_number;
      // The generic result of findChildViewById is typed by this local, so a view of the wrong
      // class under et_car_number throws ClassCastException here.
      EditText etCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarNumber == null) {
        break missingId;
      }

      id = R.id.et_repair_part;
      EditText etRepairPart = ViewBindings.findChildViewById(rootView, id);
      if (etRepairPart == null) {
        break missingId;
      }

      id = R.id.ll_car_type;
      LinearLayout llCarType = ViewBindings.findChildViewById(rootView, id);
      if (llCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_del;
      TextView tvCarDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDel == null) {
        break missingId;
      }

      id = R.id.tv_car_info;
      TextView tvCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemRepaircarAddeditBinding((LinearLayout) rootView, etCarNumber, etRepairPart,
          llCarType, tvCarDel, tvCarInfo, tvCarType, tvPosition);
    }
    // Example: if tv_car_del and tv_position are both absent, the break at tv_car_del fires first,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
