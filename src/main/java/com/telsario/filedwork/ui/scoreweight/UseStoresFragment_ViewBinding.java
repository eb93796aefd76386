/*
 * Binds the fragment's loading layout and store list from the given root view when it is
 * constructed, and fails if either id is absent or of the wrong type. unbind() clears both fields
 * and drops the fragment reference.
 */
package com.telsario.filedwork.ui.scoreweight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.weavey.loading.lib.LoadingLayout;

public class UseStoresFragment_ViewBinding implements Unbinder {
    private UseStoresFragment target;

    public UseStoresFragment_ViewBinding(UseStoresFragment target, View source) {
        this.target = target;

        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LoadingLayout.class);
        target.rv_store = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rv_store'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UseStoresFragment target = this.target;
        // Because the first call nulls target, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_loading = null;
        target.rv_store = null;
    }
}
