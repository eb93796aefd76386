package com.telsario.filedwork.ui.adapter;

import android.content.Context;

/**
 * The home's five-column grid (its performance row): the same cells as the four-column grid.
 */
public class HomeGridView5ColumnAdapter extends HomeGridView4ColumnAdapter {

    public HomeGridView5ColumnAdapter(Context context) {
        super(context);
    }
}
