package com.telsario.filedwork.analysis.bean;

/**
 * The profit analysis home: the pages its search, quick and advanced analysis entries open, and
 * the introduction text.
 */
public class ProfitAnalysisBean {
    public String url;      // 搜索页
    public String quick;    // 快速分析
    public String advanced; // 高级分析
    public String text;     // 说明
}
