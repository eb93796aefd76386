package com.telsario.filedwork.ui.custom;

import com.telsario.filedwork.widget.IconCenterEditText;

/**
 * The earlier screens' address picker: the customer screens' one (the map, the current location
 * and the keyword's places, a tapped place going back as "poiItem"), with the earlier layout's
 * search box.
 */
public class AddressSelectActivity extends com.telsario.filedwork.customer.view.AddressSelectActivity {
    public IconCenterEditText et_search;
}
