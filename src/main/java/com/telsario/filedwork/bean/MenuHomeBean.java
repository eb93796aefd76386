/*
 * Holds a home link and a list of menu groups, each a menu code with its second-level MenuBean
 * entries.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class MenuHomeBean {

    public String url;
    public List<IndexMenu> indexMenu;

    public static class IndexMenu {
        public String menuCode;
        public List<MenuBean> secondList;
    }
}
