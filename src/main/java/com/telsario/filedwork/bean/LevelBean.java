/*
 * Describes a level by numeric id, name and value, and turns a list of levels into a list of
 * key-value beans.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;
import java.util.List;

public class LevelBean {
    public int id;
    public String name;
    public String value;

    /**
     * A null input is treated as an empty list and gives an empty result. Each id becomes the key
     * as text, so id 3 gives key "3".
     */
    public static List<KeyValueBean> getKeyValueList(List<LevelBean> list){
        if (list == null){
            list = new ArrayList<>();
        }
        List<KeyValueBean> keyValueBeenList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.key = list.get(i).id + "";
            bean.value = list.get(i).value;
            bean.name = list.get(i).name;
            keyValueBeenList.add(bean);
        }
        return keyValueBeenList;
    }
}
