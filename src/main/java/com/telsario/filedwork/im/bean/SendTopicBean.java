package com.telsario.filedwork.im.bean;

import java.io.Serializable;

/**
 * A topic (a page of several activities) that can be sent to a group or shared.
 */
public class SendTopicBean implements Serializable {

    private String id;
    private long subjectId;
    private String name;
    private String pictures;
    private String url;

    public String getId() {
        return id;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public String getName() {
        return name;
    }

    public String getPictures() {
        return pictures;
    }

    public String getUrl() {
        return url;
    }
}
