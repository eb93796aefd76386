/*
 * Binds the second achievement row holder's single nested list to its view by id and nulls it
 * again on unbind.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AchievementDetailAdapter$MyHolderTwo_ViewBinding implements Unbinder {
    private AchievementDetailAdapter.MyHolderTwo target;

    public AchievementDetailAdapter$MyHolderTwo_ViewBinding(AchievementDetailAdapter.MyHolderTwo target, View source) {
        this.target = target;

        // The lookup throws if the row layout has no list with this id, so the holder's field is
        // never left null after construction.
        target.rv_area = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rv_area'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AchievementDetailAdapter.MyHolderTwo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_area = null;
    }
}
