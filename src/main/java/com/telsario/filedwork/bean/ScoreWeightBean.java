/*
 * Pairs a template detail object with a list of menu entries; both are null until assigned.
 */
package com.telsario.filedwork.bean;

import java.util.ArrayList;

public class ScoreWeightBean {

    public TemplateDetailBean templateDetail;
    public ArrayList<MenuBean> secondList;

}
