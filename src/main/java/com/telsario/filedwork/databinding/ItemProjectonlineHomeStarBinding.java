/*
 * Binds item_projectonline_home_star, a LinearLayout root holding a nested LinearLayout and
 * fifteen TextViews, to public typed fields. inflate turns the layout into a view tree and gives
 * its root to bind. bind resolves each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds. The root is exposed twice, through getRoot and
 * through llRoot, which is the same object. Any missing child stops binding with a
 * NullPointerException naming the first absent id.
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

public final class ItemProjectonlineHomeStarBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind assigns the same view to llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.ll_1, found among the root's descendants.
   */
  @NonNull
  public final LinearLayout ll1;

  /**
   * Not looked up: bind sets it to the root view itself, so llRoot and getRoot() are always the
   * same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCstavgAmount;

  @NonNull
  public final TextView tvCstavgDealnum;

  @NonNull
  public final TextView tvDealCstnum;

  @NonNull
  public final TextView tvGrossAmount;

  @NonNull
  public final TextView tvMovesaleRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProjectCycle;

  @NonNull
  public final TextView tvSaleAddnum;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSaleskuNum;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvStoremoneyRate;

  @NonNull
  public final TextView tvTrainComper;

  /**
   * Bound from R.id.tv_visit_comPer, whose mixed case the field name keeps.
   */
  @NonNull
  public final TextView tvVisitComPer;

  /**
   * Takes eighteen views: the root twice and sixteen looked-up children. Only bind calls it, once
   * all of them are found.
   */
  private ItemProjectonlineHomeStarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llRoot, @NonNull TextView tvCstavgAmount,
      @NonNull TextView tvCstavgDealnum, @NonNull TextView tvDealCstnum,
      @NonNull TextView tvGrossAmount, @NonNull TextView tvMovesaleRate, @NonNull TextView tvName,
      @NonNull TextView tvProjectCycle, @NonNull TextView tvSaleAddnum,
      @NonNull TextView tvSaleAmount, @NonNull TextView tvSaleNum, @NonNull TextView tvSaleskuNum,
      @NonNull TextView tvStatusName, @NonNull TextView tvStoremoneyRate,
      @NonNull TextView tvTrainComper, @NonNull TextView tvVisitComPer) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.llRoot = llRoot;
    this.tvCstavgAmount = tvCstavgAmount;
    this.tvCstavgDealnum = tvCstavgDealnum;
    this.tvDealCstnum = tvDealCstnum;
    this.tvGrossAmount = tvGrossAmount;
    this.tvMovesaleRate = tvMovesaleRate;
    this.tvName = tvName;
    this.tvProjectCycle = tvProjectCycle;
    this.tvSaleAddnum = tvSaleAddnum;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSaleNum = tvSaleNum;
    this.tvSaleskuNum = tvSaleskuNum;
    this.tvStatusName = tvStatusName;
    this.tvStoremoneyRate = tvStoremoneyRate;
    this.tvTrainComper = tvTrainComper;
    this.tvVisitComPer = tvVisitComPer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectonlineHomeStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectonlineHomeStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root. When attachToParent is true the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_projectonline_home_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectonlineHomeStarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookup order is ll_1, then the TextView ids alphabetically. Only the first missing one
    // is reported, so with tv_name and tv_status_name both absent the message names tv_name.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out; it throws
      // ClassCastException instead if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_cstavg_amount;
      TextView tvCstavgAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCstavgAmount == null) {
        break missingId;
      }

      id = R.id.tv_cstavg_dealnum;
      TextView tvCstavgDealnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCstavgDealnum == null) {
        break missingId;
      }

      id = R.id.tv_deal_cstnum;
      TextView tvDealCstnum = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCstnum == null) {
        break missingId;
      }

      id = R.id.tv_gross_amount;
      TextView tvGrossAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmount == null) {
        break missingId;
      }

      id = R.id.tv_movesale_rate;
      TextView tvMovesaleRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMovesaleRate == null) {
        break missingId;
      }

      // The search runs only under this binding's root, so a tv_name in another layout is never
      // picked up.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project_cycle;
      TextView tvProjectCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCycle == null) {
        break missingId;
      }

      id = R.id.tv_sale_addnum;
      TextView tvSaleAddnum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAddnum == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_salesku_num;
      TextView tvSaleskuNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleskuNum == null) {
        break missingId;
      }

      id = R.id.tv_status_name;
      TextView tvStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_storemoney_rate;
      TextView tvStoremoneyRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStoremoneyRate == null) {
        break missingId;
      }

      id = R.id.tv_train_comper;
      TextView tvTrainComper = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainComper == null) {
        break missingId;
      }

      id = R.id.tv_visit_comPer;
      TextView tvVisitComPer = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitComPer == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned views, so every field of the new
      // instance is set.
      return new ItemProjectonlineHomeStarBinding((LinearLayout) rootView, ll1, llRoot,
          tvCstavgAmount, tvCstavgDealnum, tvDealCstnum, tvGrossAmount, tvMovesaleRate, tvName,
          tvProjectCycle, tvSaleAddnum, tvSaleAmount, tvSaleNum, tvSaleskuNum, tvStatusName,
          tvStoremoneyRate, tvTrainComper, tvVisitComPer);
    }
    // id still holds the failed lookup's id, and getResourceName renders it as package:id/name,
    // for example ending in id/tv_visit_comPer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
