// Stand-in for FlycoDialog's listener of a picked sheet item.
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
