/*
 * Holds the view lookups for the fourth achievement row holder. The constructor finds the radio
 * group, its two buttons and the two nested lists in the inflated row by id and stores them in the
 * holder's fields, and unbind clears them again. Construction must come first, and unbind may run
 * only once.
 */
package com.telsario.filedwork.ui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;

public class AchievementDetailAdapter$MyHolderFour_ViewBinding implements Unbinder {
    private AchievementDetailAdapter.MyHolderFour target;

    public AchievementDetailAdapter$MyHolderFour_ViewBinding(AchievementDetailAdapter.MyHolderFour target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the row
        // layout or the view has another type.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.rb_area = Utils.findRequiredViewAsType(source, R.id.rb_area, "field 'rb_area'", RadioButton.class);
        target.rb_salemen = Utils.findRequiredViewAsType(source, R.id.rb_salemen, "field 'rb_salemen'", RadioButton.class);
        target.rv_area = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rv_area'", RecyclerView.class);
        target.rv_salemen = Utils.findRequiredViewAsType(source, R.id.rv_salemen, "field 'rv_salemen'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AchievementDetailAdapter.MyHolderFour target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rg = null;
        target.rb_area = null;
        target.rb_salemen = null;
        target.rv_area = null;
        target.rv_salemen = null;
    }
}
