/*
 * Looks up the scrap scan screen's views by ID and stores them into ScrapScanActivity's fields,
 * then clears those fields again on unbind. Either constructor stores the activity and fills every
 * field at once, so the activity can use its view fields as soon as the binding exists. unbind
 * releases them and may be called only once per binding. Between the two calls, the activity's
 * fields point at live views in the layout rooted at the given source view.
 */
package com.telsario.filedwork.scrap.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.IconFontTextView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.telsario.filedwork.widget.ShapedImageView;
import com.galnovex.barcode.NczCaptureView;

public class ScrapScanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value marks the binding as already
   * released.
   */
  private ScrapScanActivity target;

  /**
   * Binds against the window's decor view, so the IDs are searched across the whole window. The
   * activity must already have its content view set, or the required lookups below fail.
   */
  public ScrapScanActivity_ViewBinding(ScrapScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves each field from source. Each lookup throws, naming the field through the description
   * string, if the ID is absent or the view is not of the expected class. A layout change that
   * drops or retypes one of these views therefore breaks binding at once rather than leaving a
   * null field.
   */
  public ScrapScanActivity_ViewBinding(ScrapScanActivity target, View source) {
    this.target = target;

    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mCaptureView = Utils.findRequiredViewAsType(source, R.id.captureView, "field 'mCaptureView'", NczCaptureView.class);
    target.mLlFlash = Utils.findRequiredViewAsType(source, R.id.ll_flash, "field 'mLlFlash'", LinearLayout.class);
    // IconFontTextView and the project widgets further down are cast to those exact classes, so
    // the layout must declare them or subclasses of them.
    target.mTvFlashIcon = Utils.findRequiredViewAsType(source, R.id.tv_flash_icon, "field 'mTvFlashIcon'", IconFontTextView.class);
    target.mTvFlashIconTxt = Utils.findRequiredViewAsType(source, R.id.tv_flash_text, "field 'mTvFlashIconTxt'", TextView.class);
    target.mLlScanStatus = Utils.findRequiredViewAsType(source, R.id.ll_scan_status, "field 'mLlScanStatus'", LinearLayout.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mIvProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'mIvProductImg'", ShapedImageView.class);
    target.mTvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'mTvSkuName'", TextView.class);
    target.mTvSkuCode = Utils.findRequiredViewAsType(source, R.id.tv_sku_code, "field 'mTvSkuCode'", TextView.class);
    target.mTvThingQrCode = Utils.findRequiredViewAsType(source, R.id.tv_thing_qrcode, "field 'mTvThingQrCode'", TextView.class);
    target.mLlError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'mLlError'", LinearLayout.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mLlAfterSale = Utils.findRequiredViewAsType(source, R.id.ll_aftersale, "field 'mLlAfterSale'", LinearLayout.class);
    target.mTvAfterSaleNo = Utils.findRequiredViewAsType(source, R.id.tv_aftersale_no, "field 'mTvAfterSaleNo'", TextView.class);
    target.mTvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'mTvApplyDate'", TextView.class);
    target.mTvApplyCstName = Utils.findRequiredViewAsType(source, R.id.tv_apply_cstname, "field 'mTvApplyCstName'", TextView.class);
    target.mTvApplyReason = Utils.findRequiredViewAsType(source, R.id.tv_apply_reason, "field 'mTvApplyReason'", TextView.class);
    target.mLlPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    // The price field is bound as an AutoCompleteTextView, so the layout element must be that
    // class or a subclass, not a plain EditText.
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", AutoCompleteTextView.class);
    target.mTvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'mTvWarehouseName'", TextView.class);
    target.mLlImgs = Utils.findRequiredViewAsType(source, R.id.ll_imgs, "field 'mLlImgs'", LinearLayout.class);
    target.mGridImages = Utils.findRequiredViewAsType(source, R.id.grid_imgs, "field 'mGridImages'", NoScrollGridView.class);
    target.mTvScannedNum = Utils.findRequiredViewAsType(source, R.id.tv_scanned_num, "field 'mTvScannedNum'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvScrapHandle = Utils.findRequiredViewAsType(source, R.id.tv_scrap_handle, "field 'mTvScrapHandle'", TextView.class);
    target.mTvContinueScanning = Utils.findRequiredViewAsType(source, R.id.tv_continue_scanning, "field 'mTvContinueScanning'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be nulled first while the activity's fields are
    // still reachable for clearing.
    ScrapScanActivity target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds the view tree after unbind.
    // Any activity code that touches these fields afterwards sees null.
    target.mTvBack = null;
    target.mCaptureView = null;
    target.mLlFlash = null;
    target.mTvFlashIcon = null;
    target.mTvFlashIconTxt = null;
    target.mLlScanStatus = null;
    target.mRlEmpty = null;
    target.mLlContent = null;
    target.mIvProductImg = null;
    target.mTvSkuName = null;
    target.mTvSkuCode = null;
    target.mTvThingQrCode = null;
    target.mLlError = null;
    target.mTvError = null;
    target.mLlAfterSale = null;
    target.mTvAfterSaleNo = null;
    target.mTvApplyDate = null;
    target.mTvApplyCstName = null;
    target.mTvApplyReason = null;
    target.mLlPrice = null;
    target.mEtPrice = null;
    target.mTvWarehouseName = null;
    target.mLlImgs = null;
    target.mGridImages = null;
    target.mTvScannedNum = null;
    target.mLlBottom = null;
    target.mTvScrapHandle = null;
    target.mTvContinueScanning = null;
  }
}
