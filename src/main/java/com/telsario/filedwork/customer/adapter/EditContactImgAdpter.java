package com.telsario.filedwork.customer.adapter;

import android.content.Context;

import com.telsario.filedwork.ui.adapter.GridCardImageAdapter;

/**
 * The contact's business-card grid: the card image grid (GridCardImageAdapter, with its
 * GridViewListener) under the name the contact screens use.
 */
public class EditContactImgAdpter extends GridCardImageAdapter {

    public EditContactImgAdpter(Context context) {
        super(context);
    }
}
