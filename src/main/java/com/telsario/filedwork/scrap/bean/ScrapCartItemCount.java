/*
 * Carries two counters for the scrap cart, the number of cart entries and the total quantity being
 * scrapped; both stay 0 until set.
 */
package com.telsario.filedwork.scrap.bean;

public class ScrapCartItemCount {
    //购物车条目总数
    private int itemCounts;

    //商品报废总数
    private int scrapCountSum;

    public int getItemCounts() {
        return itemCounts;
    }

    public void setItemCounts(int itemCounts) {
        this.itemCounts = itemCounts;
    }

    public int getScrapCountSum() {
        return scrapCountSum;
    }

    public void setScrapCountSum(int scrapCountSum) {
        this.scrapCountSum = scrapCountSum;
    }
}
