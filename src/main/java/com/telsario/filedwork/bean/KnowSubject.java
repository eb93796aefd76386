/*
 * Holds a list of subjects, each a name with an id, next to a list of knowledge types, each an id
 * with a name.
 */
package com.telsario.filedwork.bean;

import java.util.List;

/**
 * Description  了解主题
 */
public class KnowSubject {
    public List<Subject> subjects;
    public List<Type> types;
    public static class Subject{
        /**主题名称 */
        public String subjectName;
        /**创建一级课程时的id */
        public String subjectId;
    }
    public static class Type{
        /**id */
        public String id;
        /**知识分类名字 */
        public String name;
    }
}
