/*
 * Binds the activity's four view fields by layout id and clears them again. Each lookup is
 * required and typed, so a missing id or wrong view class fails right away. After unbind the
 * fields are null and the binder holds no activity.
 */
package com.telsario.filedwork.my.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsario.filedwork.R;
import com.google.android.material.imageview.ShapeableImageView;

public class PersonalDataActivity_ViewBinding implements Unbinder {
    private PersonalDataActivity target;

    public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
        // With no source view given, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
        this.target = target;

        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_avatar = Utils.findRequiredViewAsType(source, R.id.ll_avatar, "field 'll_avatar'", RelativeLayout.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ShapeableImageView.class);
    }

    @Override
    public void unbind() {
        PersonalDataActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_left = null;
        target.tv_title = null;
        target.ll_avatar = null;
        target.iv_avatar = null;
    }
}
