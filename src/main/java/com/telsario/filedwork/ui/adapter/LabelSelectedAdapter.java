package com.telsario.filedwork.ui.adapter;

import android.app.Activity;

/**
 * The labels chosen so far on the label screen (host), shown as CustomerLabelAdapter shows a
 * customer's labels.
 */
public class LabelSelectedAdapter extends CustomerLabelAdapter {

    public LabelSelectedAdapter(Activity context, Activity host) {
        super(host);
    }
}
