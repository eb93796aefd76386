/*
 * Links the fragment's six view fields to views in an inflated layout and later releases them. The
 * constructor looks up each view by id in source and fails with the field name in its message when
 * a required view cannot be bound. unbind sets the same six fields to null and drops the target,
 * so a second call throws IllegalStateException.
 */
package com.telsario.filedwork.ui.work.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.AutoClearEditText;

public class VinSelectActivityFragment_ViewBinding implements Unbinder {
    private VinSelectActivityFragment target;

    /**
     * source must be the root that contains all six ids, such as the layout the fragment inflates
     * in onCreateView.
     */
    public VinSelectActivityFragment_ViewBinding(VinSelectActivityFragment target, View source) {
        this.target = target;

        target.mEtVin = Utils.findRequiredViewAsType(source, R.id.et_vin, "field 'mEtVin'", AutoClearEditText.class);
        target.mBtnQuery = Utils.findRequiredViewAsType(source, R.id.btn_query, "field 'mBtnQuery'", Button.class);
        target.mIvCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
        target.mLlSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'mLlSearchHistory'", LinearLayout.class);
        target.mTvHistoryDelete = Utils.findRequiredViewAsType(source, R.id.tv_history_delete, "field 'mTvHistoryDelete'", TextView.class);
        target.mLvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'mLvSearchHistory'", ListView.class);
    }

    @Override
    public void unbind() {
        // target is copied and then set to null before the fields are cleared, so the guard above
        // catches any later call.
        VinSelectActivityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtVin = null;
        target.mBtnQuery = null;
        target.mIvCamera = null;
        target.mLlSearchHistory = null;
        target.mTvHistoryDelete = null;
        target.mLvSearchHistory = null;
    }
}
