/*
 * Connects a QuotationDetailActivity to its layout by looking up twenty-two required views by id
 * and storing each one in the matching activity field. No listeners are attached here; the
 * activity sets its own click handlers in initListener. unbind reverses the binding by nulling the
 * same fields, and may be called only once.
 */
package com.telsario.filedwork.quotation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.MyListView;

public class QuotationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private QuotationDetailActivity target;

  public QuotationDetailActivity_ViewBinding(QuotationDetailActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public QuotationDetailActivity_ViewBinding(QuotationDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, when the id is
    // absent or the view is not of the requested type, so a mismatched layout fails at bind time.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mCivHeadImage = Utils.findRequiredViewAsType(source, R.id.civ_head_image, "field 'mCivHeadImage'", CircleImageView.class);
    target.mTvHeadName = Utils.findRequiredViewAsType(source, R.id.tv_head_name, "field 'mTvHeadName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCstCategory = Utils.findRequiredViewAsType(source, R.id.tv_cst_category, "field 'mTvCstCategory'", TextView.class);
    target.mTvGradeName = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'mTvGradeName'", TextView.class);
    target.mTvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'mTvAuthentication'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // No cast is needed here, since the activity declares mLine as a plain View.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mLlCustBoard = Utils.findRequiredViewAsType(source, R.id.ll_cust_board, "field 'mLlCustBoard'", LinearLayout.class);
    target.mLvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'mLvProduct'", MyListView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'mTvCopy'", TextView.class);
    target.mTvValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mTvValidity'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvSubmitPerson = Utils.findRequiredViewAsType(source, R.id.tv_submit_person, "field 'mTvSubmitPerson'", TextView.class);
    target.mTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'mTvSubmitTime'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mTvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'mTvTotalNum'", TextView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_quotation_edit, "field 'mTvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it before the clearing work makes a second unbind
    // throw rather than run again.
    QuotationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used; the activity's query
    // callbacks write to them directly.
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mCivHeadImage = null;
    target.mTvHeadName = null;
    target.mTvName = null;
    target.mTvCstCategory = null;
    target.mTvGradeName = null;
    target.mTvAuthentication = null;
    target.mTvOne = null;
    target.mTvAddress = null;
    target.mLine = null;
    target.mLlCustBoard = null;
    target.mLvProduct = null;
    target.mTvCode = null;
    target.mTvCopy = null;
    target.mTvValidity = null;
    target.mTvStatus = null;
    target.mTvSubmitPerson = null;
    target.mTvSubmitTime = null;
    target.mTvRemark = null;
    target.mTvTotalNum = null;
    target.mTvEdit = null;
  }
}
