/*
 * Binds the ac_visit_new2_details layout, holding twenty-nine child views as typed fields on a
 * LinearLayout root: three TagFlowLayouts, a NoScrollGridView, two MyListViews, a ScrollView, five
 * plain Views, nine LinearLayouts and eight TextViews. Callers go through an inflate overload or
 * pass an existing view to bind. bind looks up every child by id, in one fixed order, before
 * anything is built. The result is a binding with every field non-null, or a NullPointerException
 * that names the first id it could not find.
 */
package com.telsario.filedwork.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.galnovex.commonui.flowlayout.TagFlowLayout;

public final class AcVisitNew2DetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout fyBase;

  @NonNull
  public final TagFlowLayout fyExperience;

  @NonNull
  public final TagFlowLayout fyPurpose;

  @NonNull
  public final NoScrollGridView gvCards;

  /**
   * The four line* fields and svClear are typed as plain View, so the layout may use any view
   * class for them; only their presence is checked.
   */
  @NonNull
  public final View lineCar;

  @NonNull
  public final View lineCard;

  @NonNull
  public final View lineExperience;

  @NonNull
  public final View linePro;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final MyListView lvCar;

  @NonNull
  public final MyListView lvPro;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final LinearLayout lyBase;

  @NonNull
  public final LinearLayout lyCards;

  @NonNull
  public final LinearLayout lyExperience;

  @NonNull
  public final LinearLayout lyPerson;

  @NonNull
  public final LinearLayout lyPurpose;

  @NonNull
  public final LinearLayout lyRole;

  @NonNull
  public final View svClear;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvOwnershipWarehouse;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPurpose;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor takes the root plus all twenty-nine children in the same order as the fields.
   * bind is the only caller within this class, so each argument has already been checked non-null.
   */
  private AcVisitNew2DetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout fyBase, @NonNull TagFlowLayout fyExperience,
      @NonNull TagFlowLayout fyPurpose, @NonNull NoScrollGridView gvCards, @NonNull View lineCar,
      @NonNull View lineCard, @NonNull View lineExperience, @NonNull View linePro,
      @NonNull LinearLayout llCar, @NonNull LinearLayout llPro, @NonNull MyListView lvCar,
      @NonNull MyListView lvPro, @NonNull LinearLayout lyAddress, @NonNull LinearLayout lyBase,
      @NonNull LinearLayout lyCards, @NonNull LinearLayout lyExperience,
      @NonNull LinearLayout lyPerson, @NonNull LinearLayout lyPurpose, @NonNull LinearLayout lyRole,
      @NonNull View svClear, @NonNull ScrollView svContent, @NonNull TextView tvAddress1,
      @NonNull TextView tvDate, @NonNull TextView tvExperience,
      @NonNull TextView tvOwnershipWarehouse, @NonNull TextView tvPerson,
      @NonNull TextView tvPurpose, @NonNull TextView tvRole, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.fyBase = fyBase;
    this.fyExperience = fyExperience;
    this.fyPurpose = fyPurpose;
    this.gvCards = gvCards;
    this.lineCar = lineCar;
    this.lineCard = lineCard;
    this.lineExperience = lineExperience;
    this.linePro = linePro;
    this.llCar = llCar;
    this.llPro = llPro;
    this.lvCar = lvCar;
    this.lvPro = lvPro;
    this.lyAddress = lyAddress;
    this.lyBase = lyBase;
    this.lyCards = lyCards;
    this.lyExperience = lyExperience;
    this.lyPerson = lyPerson;
    this.lyPurpose = lyPurpose;
    this.lyRole = lyRole;
    this.svClear = svClear;
    this.svContent = svContent;
    this.tvAddress1 = tvAddress1;
    this.tvDate = tvDate;
    this.tvExperience = tvExperience;
    this.tvOwnershipWarehouse = tvOwnershipWarehouse;
    this.tvPerson = tvPerson;
    this.tvPurpose = tvPurpose;
    this.tvRole = tvRole;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot returns the same root object given to the constructor, whether it came from inflate
    // or from a view passed to bind.
    return rootView;
  }

  @NonNull
  public static AcVisitNew2DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVisitNew2DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while leaving attachment
    // to the explicit addView below. That step needs parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ac_visit_new2_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVisitNew2DetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twenty-nine lookups run top to bottom, in the same order as the constructor arguments.
    // The first null leaves id on that view's id and jumps past the return, so when several views
    // are absent only the earliest is named, for example fy_base before tv_type.
    missingId: {
      id = R.id.fy_base;
      // findChildViewById returns null when the id is not found beneath rootView. Its result is
      // assigned to the declared type, so a view of another class under the same id fails with
      // ClassCastException rather than being reported as missing.
      TagFlowLayout fyBase = ViewBindings.findChildViewById(rootView, id);
      if (fyBase == null) {
        break missingId;
      }

      id = R.id.fy_experience;
      TagFlowLayout fyExperience = ViewBindings.findChildViewById(rootView, id);
      if (fyExperience == null) {
        break missingId;
      }

      id = R.id.fy_purpose;
      TagFlowLayout fyPurpose = ViewBindings.findChildViewById(rootView, id);
      if (fyPurpose == null) {
        break missingId;
      }

      id = R.id.gv_cards;
      // The grid and the two list views are app widget classes, so the layout must declare a view
      // of that class or a subclass under each id for these assignments to succeed.
      NoScrollGridView gvCards = ViewBindings.findChildViewById(rootView, id);
      if (gvCards == null) {
        break missingId;
      }

      id = R.id.line_car;
      View lineCar = ViewBindings.findChildViewById(rootView, id);
      if (lineCar == null) {
        break missingId;
      }

      id = R.id.line_card;
      View lineCard = ViewBindings.findChildViewById(rootView, id);
      if (lineCard == null) {
        break missingId;
      }

      id = R.id.line_experience;
      View lineExperience = ViewBindings.findChildViewById(rootView, id);
      if (lineExperience == null) {
        break missingId;
      }

      id = R.id.line_pro;
      View linePro = ViewBindings.findChildViewById(rootView, id);
      if (linePro == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.lv_car;
      MyListView lvCar = ViewBindings.findChildViewById(rootView, id);
      if (lvCar == null) {
        break missingId;
      }

      id = R.id.lv_pro;
      MyListView lvPro = ViewBindings.findChildViewById(rootView, id);
      if (lvPro == null) {
        break missingId;
      }

      // The ly* rows from here on are held as LinearLayout, so the layout must use LinearLayout or
      // a subclass for each of them.
      id = R.id.ly_address;
      LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.ly_base;
      LinearLayout lyBase = ViewBindings.findChildViewById(rootView, id);
      if (lyBase == null) {
        break missingId;
      }

      id = R.id.ly_cards;
      LinearLayout lyCards = ViewBindings.findChildViewById(rootView, id);
      if (lyCards == null) {
        break missingId;
      }

      id = R.id.ly_experience;
      LinearLayout lyExperience = ViewBindings.findChildViewById(rootView, id);
      if (lyExperience == null) {
        break missingId;
      }

      id = R.id.ly_person;
      LinearLayout lyPerson = ViewBindings.findChildViewById(rootView, id);
      if (lyPerson == null) {
        break missingId;
      }

      id = R.id.ly_purpose;
      LinearLayout lyPurpose = ViewBindings.findChildViewById(rootView, id);
      if (lyPurpose == null) {
        break missingId;
      }

      id = R.id.ly_role;
      LinearLayout lyRole = ViewBindings.findChildViewById(rootView, id);
      if (lyRole == null) {
        break missingId;
      }

      id = R.id.sv_clear;
      View svClear = ViewBindings.findChildViewById(rootView, id);
      if (svClear == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_ownership_warehouse;
      TextView tvOwnershipWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_purpose;
      TextView tvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so each argument is non-null. The root itself must
      // be a LinearLayout, or this cast throws; none of the lookups above check that.
      return new AcVisitNew2DetailsBinding((LinearLayout) rootView, fyBase, fyExperience, fyPurpose,
          gvCards, lineCar, lineCard, lineExperience, linePro, llCar, llPro, lvCar, lvPro,
          lyAddress, lyBase, lyCards, lyExperience, lyPerson, lyPurpose, lyRole, svClear, svContent,
          tvAddress1, tvDate, tvExperience, tvOwnershipWarehouse, tvPerson, tvPurpose, tvRole,
          tvType);
    }
    // On the error path, id still holds the failing lookup's id. getResourceName renders it as
    // package:id/name, so the message ends in id/tv_type when only tv_type is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
