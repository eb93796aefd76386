package com.telsario.filedwork.librarypublic.bean.index;

import com.telsario.filedwork.librarypublic.widgets.index.BaseIndexBean;

/**
 * A brand of the brand filter (mgtboard_select_pinpai), indexed by its name; isSelect is the
 * brand's choice in the filter.
 */
public class BrandBean extends BaseIndexBean {
    public String id;
    public String name;
    public boolean isSelect;

    @Override
    public String getTarget() {
        return name;
    }
}
