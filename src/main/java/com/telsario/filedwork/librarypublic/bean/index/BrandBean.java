package com.telsario.filedwork.librarypublic.bean.index;

import com.telsario.filedwork.librarypublic.utils.DigitUtil;

/**
 * A brand of the brand filter (mgtboard_select_pinpai). Its index letter is the pinyin initial of
 * its name, "#" for names that start with no letter; isSelect is the brand's choice in the filter.
 */
public class BrandBean {
    public String id;
    public String name;
    public boolean isSelect;

    public String getSuspensionTag() {
        return DigitUtil.getPinYinFirst(name);
    }
}
