package com.telsario.filedwork.ui.custom;

import com.telsario.filedwork.R;
import com.telsario.filedwork.widget.IconCenterEditText;

/**
 * The earlier screens' address picker: the customer screens' one (the map, the current location
 * and the keyword's places, a tapped place going back as "poiItem"), with the earlier layout's
 * search box and its own province, city and district screens (the district one comes back here).
 */
public class AddressSelectActivity extends com.telsario.filedwork.customer.view.AddressSelectActivity {
    public IconCenterEditText et_search;

    @Override
    protected void initUI() {
        super.initUI();
        tvRight = findViewById(R.id.tv_right);   // the region button, which the earlier binding leaves out
    }

    @Override
    protected Class<?> provinceScreen() {
        return ProvinceActivity.class;
    }
}
