/*
 * Maps Android layout resource ids and view tags to data-binding classes for eighteen layouts, and
 * names the binding variable ids. The static table INTERNAL_LAYOUT_ID_LOOKUP turns a layout
 * resource id into a local constant from 1 to 18. getDataBinder switches on that constant and
 * checks the root view's tag before it constructs the matching binding. InnerLayoutIdLookup runs
 * the reverse path, from tag string to layout resource id, and InnerBrLookup turns the BR ids 0 to
 * 2 into their names. Lookups that miss return 0 or null rather than throwing, and
 * collectDependencies lists three further mappers from other packages.
 */
package com.telsario.filedwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telsario.filedwork.databinding.AcB2bOrderDetailBindingImpl;
import com.telsario.filedwork.databinding.AcB2bOrderProductListBindingImpl;
import com.telsario.filedwork.databinding.AcPackageOrderCaptureBindingImpl;
import com.telsario.filedwork.databinding.AcPackageOrderConfirmBindingImpl;
import com.telsario.filedwork.databinding.AcPackageOrderProductEditBindingImpl;
import com.telsario.filedwork.databinding.AcPackageOrderProductSelectBindingImpl;
import com.telsario.filedwork.databinding.AcPackageOrderSignBindingImpl;
import com.telsario.filedwork.databinding.AcPackageOrderSignResultBindingImpl;
import com.telsario.filedwork.databinding.AcPullbackProductScanBindingImpl;
import com.telsario.filedwork.databinding.AcScScanProductAndLocationBindingImpl;
import com.telsario.filedwork.databinding.ActProductScanBindingImpl;
import com.telsario.filedwork.databinding.IncludeOrderDetailDiscountinfoBindingImpl;
import com.telsario.filedwork.databinding.IncludeOrderDetailOrderinfoBindingImpl;
import com.telsario.filedwork.databinding.IncludeOrderDetailPayinfoBindingImpl;
import com.telsario.filedwork.databinding.IncludeSalesOrderMoneyBindingImpl;
import com.telsario.filedwork.databinding.IncludeSalesOrderStatusDetailsBindingImpl;
import com.telsario.filedwork.databinding.IncludeTopbarBindingImpl;
import com.telsario.filedwork.databinding.IncludeWaybillCustBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here appears in four places: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, so
 * adding or renaming a layout means changing all four together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because getDataBinder treats 0 as not found, which is what
   * SparseIntArray.get returns for a missing key; a layout given 0 would never be bound.
   */
  private static final int LAYOUT_ACB2BORDERDETAIL = 1;

  private static final int LAYOUT_ACB2BORDERPRODUCTLIST = 2;

  private static final int LAYOUT_ACPACKAGEORDERCAPTURE = 3;

  private static final int LAYOUT_ACPACKAGEORDERCONFIRM = 4;

  private static final int LAYOUT_ACPACKAGEORDERPRODUCTEDIT = 5;

  private static final int LAYOUT_ACPACKAGEORDERPRODUCTSELECT = 6;

  private static final int LAYOUT_ACPACKAGEORDERSIGN = 7;

  private static final int LAYOUT_ACPACKAGEORDERSIGNRESULT = 8;

  private static final int LAYOUT_ACPULLBACKPRODUCTSCAN = 9;

  private static final int LAYOUT_ACSCSCANPRODUCTANDLOCATION = 10;

  private static final int LAYOUT_ACTPRODUCTSCAN = 11;

  private static final int LAYOUT_INCLUDEORDERDETAILDISCOUNTINFO = 12;

  private static final int LAYOUT_INCLUDEORDERDETAILORDERINFO = 13;

  private static final int LAYOUT_INCLUDEORDERDETAILPAYINFO = 14;

  private static final int LAYOUT_INCLUDESALESORDERMONEY = 15;

  private static final int LAYOUT_INCLUDESALESORDERSTATUSDETAILS = 16;

  private static final int LAYOUT_INCLUDETOPBAR = 17;

  /**
   * The highest local id, 18, equals the number of layouts and the initial capacity given to both
   * lookup tables.
   */
  private static final int LAYOUT_INCLUDEWAYBILLCUST = 18;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; it is filled once in the
   * static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Example: R.layout.ac_b2b_order_detail is stored with value 1, so getDataBinder later takes
    // the LAYOUT_ACB2BORDERDETAIL case for that resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_b2b_order_detail, LAYOUT_ACB2BORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_b2b_order_product_list, LAYOUT_ACB2BORDERPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_package_order_capture, LAYOUT_ACPACKAGEORDERCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_package_order_confirm, LAYOUT_ACPACKAGEORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_package_order_product_edit, LAYOUT_ACPACKAGEORDERPRODUCTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_package_order_product_select, LAYOUT_ACPACKAGEORDERPRODUCTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_package_order_sign, LAYOUT_ACPACKAGEORDERSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_package_order_sign_result, LAYOUT_ACPACKAGEORDERSIGNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_pullback_product_scan, LAYOUT_ACPULLBACKPRODUCTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_sc_scan_product_and_location, LAYOUT_ACSCSCANPRODUCTANDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_product_scan, LAYOUT_ACTPRODUCTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_discountinfo, LAYOUT_INCLUDEORDERDETAILDISCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_orderinfo, LAYOUT_INCLUDEORDERDETAILORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_order_detail_payinfo, LAYOUT_INCLUDEORDERDETAILPAYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sales_order_money, LAYOUT_INCLUDESALESORDERMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sales_order_status_details, LAYOUT_INCLUDESALESORDERSTATUSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_topbar, LAYOUT_INCLUDETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_waybill_cust, LAYOUT_INCLUDEWAYBILLCUST);
  }

  /**
   * Builds the binding for a single root view: it resolves layoutId to a local id, requires a
   * non-null tag on the view, then constructs the matching binding only if the tag equals that
   * layout's expected string; unknown layout ids give null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId is absent, and the check below turns that into the
    // null result at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of an unknown layout without a tag
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view carries no tag is a hard failure here, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the tag, so a tag of another type, or another layout's
      // tag string, throws IllegalArgumentException that includes the received value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACB2BORDERDETAIL: {
          // Trace: layoutId R.layout.ac_b2b_order_detail gives local id 1; a tag of
          // "layout/ac_b2b_order_detail_0" constructs AcB2bOrderDetailBindingImpl, while a tag of
          // "layout/include_topbar_0" reaches the throw below.
          if ("layout/ac_b2b_order_detail_0".equals(tag)) {
            return new AcB2bOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_b2b_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACB2BORDERPRODUCTLIST: {
          if ("layout/ac_b2b_order_product_list_0".equals(tag)) {
            return new AcB2bOrderProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_b2b_order_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPACKAGEORDERCAPTURE: {
          if ("layout/ac_package_order_capture_0".equals(tag)) {
            return new AcPackageOrderCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_package_order_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPACKAGEORDERCONFIRM: {
          if ("layout/ac_package_order_confirm_0".equals(tag)) {
            return new AcPackageOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_package_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPACKAGEORDERPRODUCTEDIT: {
          if ("layout/ac_package_order_product_edit_0".equals(tag)) {
            return new AcPackageOrderProductEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_package_order_product_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPACKAGEORDERPRODUCTSELECT: {
          if ("layout/ac_package_order_product_select_0".equals(tag)) {
            return new AcPackageOrderProductSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_package_order_product_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPACKAGEORDERSIGN: {
          if ("layout/ac_package_order_sign_0".equals(tag)) {
            return new AcPackageOrderSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_package_order_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPACKAGEORDERSIGNRESULT: {
          if ("layout/ac_package_order_sign_result_0".equals(tag)) {
            return new AcPackageOrderSignResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_package_order_sign_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPULLBACKPRODUCTSCAN: {
          if ("layout/ac_pullback_product_scan_0".equals(tag)) {
            return new AcPullbackProductScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_pullback_product_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSCSCANPRODUCTANDLOCATION: {
          if ("layout/ac_sc_scan_product_and_location_0".equals(tag)) {
            return new AcScScanProductAndLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_sc_scan_product_and_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRODUCTSCAN: {
          if ("layout/act_product_scan_0".equals(tag)) {
            return new ActProductScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_product_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILDISCOUNTINFO: {
          if ("layout/include_order_detail_discountinfo_0".equals(tag)) {
            return new IncludeOrderDetailDiscountinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_discountinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILORDERINFO: {
          if ("layout/include_order_detail_orderinfo_0".equals(tag)) {
            return new IncludeOrderDetailOrderinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_orderinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEORDERDETAILPAYINFO: {
          if ("layout/include_order_detail_payinfo_0".equals(tag)) {
            return new IncludeOrderDetailPayinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_order_detail_payinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESALESORDERMONEY: {
          if ("layout/include_sales_order_money_0".equals(tag)) {
            return new IncludeSalesOrderMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sales_order_money is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESALESORDERSTATUSDETAILS: {
          if ("layout/include_sales_order_status_details_0".equals(tag)) {
            return new IncludeSalesOrderStatusDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sales_order_status_details is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOPBAR: {
          // From the other end of the table: R.layout.include_topbar gives local id 17, and only
          // the tag "layout/include_topbar_0" yields IncludeTopbarBindingImpl.
          if ("layout/include_topbar_0".equals(tag)) {
            return new IncludeTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWAYBILLCUST: {
          if ("layout/include_waybill_cust_0".equals(tag)) {
            return new IncludeWaybillCustBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_waybill_cust is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns or throws.
    return null;
  }

  /**
   * Multi-view variant: a null or empty array gives null, and otherwise only the first view's tag
   * is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first view still needs a tag, or a RuntimeException is thrown
      // before the switch.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every call reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/include_topbar_0" to R.layout.include_topbar;
   * a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its HashMap is filled on the first use of
    // sKeys rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing tag, and mapping that to 0 here avoids a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: localId 1 returns "consignee"; an id outside 0 to 2 returns null, since
   * SparseArray.get is called without a default value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding three mappers from other packages, among them the
   * androidx base adapters mapper; the capacity of 3 matches the entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galnovex.b2b.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the BR ids; the keys 0, 1 and 2 mirror BR._all, BR.consignee and BR.viewModel, so a
   * change to BR has to be copied here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "consignee");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag strings follow the pattern layout/<layout name>_0, the same literals getDataBinder
   * compares against; if the two tables drift apart, getLayoutId and getDataBinder disagree about
   * which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/ac_b2b_order_detail_0", R.layout.ac_b2b_order_detail);
      sKeys.put("layout/ac_b2b_order_product_list_0", R.layout.ac_b2b_order_product_list);
      sKeys.put("layout/ac_package_order_capture_0", R.layout.ac_package_order_capture);
      sKeys.put("layout/ac_package_order_confirm_0", R.layout.ac_package_order_confirm);
      sKeys.put("layout/ac_package_order_product_edit_0", R.layout.ac_package_order_product_edit);
      sKeys.put("layout/ac_package_order_product_select_0", R.layout.ac_package_order_product_select);
      sKeys.put("layout/ac_package_order_sign_0", R.layout.ac_package_order_sign);
      sKeys.put("layout/ac_package_order_sign_result_0", R.layout.ac_package_order_sign_result);
      sKeys.put("layout/ac_pullback_product_scan_0", R.layout.ac_pullback_product_scan);
      sKeys.put("layout/ac_sc_scan_product_and_location_0", R.layout.ac_sc_scan_product_and_location);
      sKeys.put("layout/act_product_scan_0", R.layout.act_product_scan);
      sKeys.put("layout/include_order_detail_discountinfo_0", R.layout.include_order_detail_discountinfo);
      sKeys.put("layout/include_order_detail_orderinfo_0", R.layout.include_order_detail_orderinfo);
      sKeys.put("layout/include_order_detail_payinfo_0", R.layout.include_order_detail_payinfo);
      sKeys.put("layout/include_sales_order_money_0", R.layout.include_sales_order_money);
      sKeys.put("layout/include_sales_order_status_details_0", R.layout.include_sales_order_status_details);
      sKeys.put("layout/include_topbar_0", R.layout.include_topbar);
      sKeys.put("layout/include_waybill_cust_0", R.layout.include_waybill_cust);
    }
  }
}
