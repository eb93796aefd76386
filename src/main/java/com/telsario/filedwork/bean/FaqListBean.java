/*
 * Plain holder for one FAQ entry: its text, author display name, view and reply counts as strings,
 * a link, and nested tag and comment lists whose items each carry a single string.
 */
package com.telsario.filedwork.bean;

import java.util.List;

public class FaqListBean {

    public String title;
    public String content;
    public String modelTime;
    public String showName;
    public String browseCount;
    public String replyCount;
    public String questionsUrl;
    public List<QuestionsTagRelation> questionsTagRelationList;
    public List<QuestionsComment> questionsCommentList;


    public static class QuestionsComment {
        public String content;
    }

    public static class QuestionsTagRelation {
        public String tagName;
    }
}
