package com.telsario.filedwork.ui.adapter;

import android.content.Context;

/**
 * The home's three-column grid (its management row): the same cells as the four-column grid.
 */
public class HomeGridView3ColumnAdapter extends HomeGridView4ColumnAdapter {

    public HomeGridView3ColumnAdapter(Context context) {
        super(context);
    }
}
