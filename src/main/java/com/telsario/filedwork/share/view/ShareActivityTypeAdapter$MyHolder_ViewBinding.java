/*
 * Binds the five views of a share item holder by id from the given item view, then clears them on
 * unbind. Each lookup fails with an error naming the field when the id is absent or the view has
 * another type. The constructor fills the fields before the holder uses them, and unbind may run
 * only once.
 */
package com.telsario.filedwork.share.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.telsario.filedwork.librarypublic.widgets.RoundedImageView;

public class ShareActivityTypeAdapter$MyHolder_ViewBinding implements Unbinder {

    private ShareActivityTypeAdapter.MyHolder target;

    public ShareActivityTypeAdapter$MyHolder_ViewBinding(ShareActivityTypeAdapter.MyHolder target, View source) {
        this.target = target;

        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
        target.mPreviewTv = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'mPreviewTv'", TextView.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mInfoTv = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareActivityTypeAdapter.MyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind finds null and throws, instead
        // of clearing the fields twice.
        this.target = null;

        target.iv = null;
        target.mPreviewTv = null;
        target.tv_send = null;
        target.mTitleTv = null;
        target.mInfoTv = null;
    }
}
