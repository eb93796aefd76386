/*
 * Wires the first achievement row holder to its inflated view. The constructor looks up two
 * progress circles and four text views by id and assigns them to the holder, and unbind drops
 * those references, so the holder must not use its fields after unbind.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.CustomCircle;

public class AchievementDetailAdapter$MyHolderOne_ViewBinding implements Unbinder {
    private AchievementDetailAdapter.MyHolderOne target;

    public AchievementDetailAdapter$MyHolderOne_ViewBinding(AchievementDetailAdapter.MyHolderOne target, View source) {
        this.target = target;

        // This is a required lookup: a missing id or a view that is not a CustomCircle stops
        // construction with an exception, so a layout change must keep these ids and types.
        target.progress_complatescale = Utils.findRequiredViewAsType(source, R.id.progress_complatescale, "field 'progress_complatescale'", CustomCircle.class);
        target.progress_oilProfitScale = Utils.findRequiredViewAsType(source, R.id.progress_oilProfitScale, "field 'progress_oilProfitScale'", CustomCircle.class);
        target.tv_total_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_sale_amount, "field 'tv_total_sale_amount'", TextView.class);
        target.tv_targetmonth_sale_amount = Utils.findRequiredViewAsType(source, R.id.tv_targetmonth_sale_amount, "field 'tv_targetmonth_sale_amount'", TextView.class);
        target.tv_total_gross_profit = Utils.findRequiredViewAsType(source, R.id.tv_total_gross_profit, "field 'tv_total_gross_profit'", TextView.class);
        target.tv_targetmonth_gross_profit = Utils.findRequiredViewAsType(source, R.id.tv_targetmonth_gross_profit, "field 'tv_targetmonth_gross_profit'", TextView.class);
    }

    @Override
    public void unbind() {
        AchievementDetailAdapter.MyHolderOne target = this.target;
        // A second call finds the target already cleared and throws, so the owner must call unbind
        // at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progress_complatescale = null;
        target.progress_oilProfitScale = null;
        target.tv_total_sale_amount = null;
        target.tv_targetmonth_sale_amount = null;
        target.tv_total_gross_profit = null;
        target.tv_targetmonth_gross_profit = null;
    }
}
