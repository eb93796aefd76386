package com.telsario.filedwork.bean;

/**
 * The stored customer search history.
 */
public class SaleHistorySearchBean {
}
