/*
 * Names one group of personal-page menu entries, held as MenuBean objects.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class MyPersonalContent {
    public String name;
    public List<MenuBean> secondList;
}
