// Stand-in for the IndexableRecyclerView library's entry: the text it is indexed (grouped, sorted) by.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
