package com.telsario.filedwork.bean;

/**
 * Article metadata; counts, sort and type are strings, so parse them before comparing numbers.
 */
public class ArticleBean {

    /**
     * articleId : 0106d3e5
     * title : 标题
     * clickNum : 1232
     * publishTime : 2019-11-09 09:40:52
     * praiseCount : 9
     * sort : 1
     * createTime : 2019-11-09 09:40:52
     * type : 1
     * source : 插件
     * commentNum : 1
     * summary : 摘要
     */

    public String articleId;
    /**
     * The other fields have no sample values in the comment above.
     */
    public String title;
    public String clickNum;
    public String publishTime;
    public String praiseCount;
    public String sort;
    public String createTime;
    public String type;
    public String imageUrl;
    public String source;
    public String author;
    public String commentNum;
    public String summary;
    public String articleUrl;

}
