/*
 * Finds each view that ManualInputVINActivity binds in a source view, casts it to the field's type
 * and assigns it; unbind clears every one of those fields. The one-argument constructor searches
 * the activity's window decor view, so the content view must be set first. A view missing from the
 * source makes the required lookup fail.
 */
package com.telsario.filedwork.ui.work.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.telsario.filedwork.widget.AutoClearEditText;
import com.hyphenate.easeui.R;

public class ManualInputVINActivity_ViewBinding implements Unbinder {

    private ManualInputVINActivity target;

    public ManualInputVINActivity_ViewBinding(ManualInputVINActivity target) {
        // Searches the decor view, which is why initUI calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    public ManualInputVINActivity_ViewBinding(ManualInputVINActivity target, View source) {
        this.target = target;

        target.mTvLeft = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'mTvLeft'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // tv_right comes from the imported easeui R class, while every other id uses the app's own
        // R.
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mEtVin = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.et_vin, "field 'mEtVin'", AutoClearEditText.class);
        target.mTvQuery = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_query, "field 'mTvQuery'", TextView.class);
        target.mImgVin = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.img_vin, "field 'mImgVin'", PhotoView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mLlTips = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_tips, "field 'mLlTips'", LinearLayout.class);


        target.mLlCorrectVin = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.ll_correct_vin, "field 'mLlCorrectVin'", LinearLayout.class);
        target.mTvCorrectVin = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_correct_vin, "field 'mTvCorrectVin'", TextView.class);
    }

    @Override
    public void unbind() {
        ManualInputVINActivity target = this.target;
        // Clearing target first means a second unbind throws here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvLeft = null;
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mEtVin = null;
        target.mTvQuery = null;
        target.mImgVin = null;
        target.mTvTips = null;
        target.mLlTips = null;
        target.mLlCorrectVin = null;
        target.mTvCorrectVin = null;
    }
}
