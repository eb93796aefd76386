package com.telsario.filedwork.bean;

import java.util.List;

/**
 * The stored customer search history: the customers chosen from searches (what the search saves).
 */
public class SaleHistorySearchBean {
    public List<Record> list;

    public static class Record {
        public String cstId;
        public String cstName;
        public String nickName;
    }
}
