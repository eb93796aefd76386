// Stand-in for the DropDownMenu library's listener of a picked row in a column's list.
package com.jayfang.dropdownmenu;

import android.view.View;

public interface OnMenuSelectedListener {
    void onSelected(View listview, int RowIndex, int ColumnIndex);
}
