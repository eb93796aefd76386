/*
 * Binds the third achievement row holder to its row view, finding one progress circle and one text
 * view by id, and releases both in unbind.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CustomCircle;

public class AchievementDetailAdapter$MyHolderThree_ViewBinding implements Unbinder {
    private AchievementDetailAdapter.MyHolderThree target;

    public AchievementDetailAdapter$MyHolderThree_ViewBinding(AchievementDetailAdapter.MyHolderThree target, View source) {
        this.target = target;

        // Both views must exist under these ids in the row layout, or construction throws.
        target.progress_completeper = Utils.findRequiredViewAsType(source, R.id.progress_completeper, "field 'progress_completeper'", CustomCircle.class);
        target.tv_month_open_singular = Utils.findRequiredViewAsType(source, R.id.tv_month_open_singular, "field 'tv_month_open_singular'", TextView.class);
    }

    @Override
    public void unbind() {
        AchievementDetailAdapter.MyHolderThree target = this.target;
        // Clearing this.target before the fields makes any later unbind call fail here instead of
        // nulling a holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress_completeper = null;
        target.tv_month_open_singular = null;
    }
}
