/*
 * Builds the column layout and request settings for one data table, chosen by an integer tag.
 * getTabBean fills two header lists, a list of row keys passed on click, and fields on a fresh
 * TableBean such as the request path, the click handler name and the data key, then attaches the
 * caller's params. Each branch hard-codes its columns as TableBean.Table entries with a field key,
 * a header label, a width string and display options, and the order of the add calls is the column
 * order. Tags that share a branch differ only where an inner check on the tag picks a label column
 * or handler.
 */
package com.telsario.filedwork.librarypublic.utils;

import com.telsario.filedwork.librarypublic.bean.TableBean;

import java.util.ArrayList;
import java.util.List;

public class TableUtil {

    //这里是拼出表格数据的所有bean
    public static TableBean getTabBean(int tag, TableBean.Param params) {
        // A new bean is made on every call, so nothing is shared between tables; each branch
        // writes into it and into the local lists, which are only attached at the end.
        TableBean tableBean = new TableBean();

        // Columns in fixhead are kept apart from normalhead; the branches for tags 1 to 8 and 34
        // fill it, and every other branch leaves it empty and puts all its columns in normalhead.
        List<TableBean.Table> fixhead = new ArrayList<>();
        List<TableBean.Table> normalhead = new ArrayList<>();
        // Names of row fields handed to the click target; it stays empty for the branches that
        // never set isClick, that is tags 4 to 8 and 15/16.
        List<String> clickId = new ArrayList<>();

        // isColor is never changed, so every Table built with the seven-argument form below
        // receives false as its last argument, except the tag 11/12 column that passes true
        // directly.
        Boolean isColor = false;

        // Tags 1 to 3 share the guestName and guestLevel columns in fixhead and all jump through
        // jumpCstSeeBoard with guestId; only the remaining columns, widths and request path
        // differ.
        if (tag == 1) {//近N个月未曾交易客户看板
            // The four-argument form passes no alignment, while the five-argument form below adds
            // one, here center or right.
            TableBean.Table table1 = new TableBean.Table("guestName", "客户名称", "137", false);
            TableBean.Table table13 = new TableBean.Table("guestLevel", "客户等级", "67", false, "center");
            fixhead.add(table1);
            fixhead.add(table13);

            TableBean.Table table2 = new TableBean.Table("guestKind", "客户类别", "111", false);
            TableBean.Table table3 = new TableBean.Table("lastTradeTime", "距离上次交易时间", "124", false, "right");
            TableBean.Table table4 = new TableBean.Table("currentMonthAmount", "当月销售额", "124", false, "right");
            TableBean.Table table5 = new TableBean.Table("yearSumSales", "移动月均销售额", "111", false, "right");
            TableBean.Table table6 = new TableBean.Table("diffAmonut", "差额", "124", false, "right");
            TableBean.Table table7 = new TableBean.Table("yearSumSalesTimes", "移动月均交易频次", "124", false, "right");


            normalhead.add(table2);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table5);
            normalhead.add(table6);
            normalhead.add(table7);

            // Path of the request that supplies the rows, stored exactly as written, with no
            // leading slash.
            tableBean.ajaxurl = "manageBoard/storeGuestLostDetail";
            tableBean.isClick = true;
            tableBean.clickName = "jumpCstSeeBoard";
            // Entries are added in order, so for tags 1 to 3 the list holds exactly one key,
            // guestId.
            clickId.add("guestId");
        } else if (tag == 2) {//滲透率
            TableBean.Table table1 = new TableBean.Table("guestName", "客户名称", "137", false);
            TableBean.Table table13 = new TableBean.Table("guestLevel", "客户等级", "67", false, "center");
            fixhead.add(table1);
            fixhead.add(table13);

            TableBean.Table table2 = new TableBean.Table("guestKind", "客户类别", "111", false);
            TableBean.Table table3 = new TableBean.Table("filterRate", "渗透率", "59", false, "right");
            TableBean.Table table4 = new TableBean.Table("guestSize", "客户规模", "98", false, "right");
            TableBean.Table table5 = new TableBean.Table("yearAvgSales", "移动月均销售额", "111", false, "right");


            normalhead.add(table2);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table5);

            tableBean.ajaxurl = "manageBoard/storeFilterDetail";
            tableBean.isClick = true;
            tableBean.clickName = "jumpCstSeeBoard";
            clickId.add("guestId");
        } else if (tag == 3) {//均销售额
            TableBean.Table table1 = new TableBean.Table("guestName", "客户名称", "137", false);
            TableBean.Table table7 = new TableBean.Table("guestLevel", "客户等级", "67", false, "center");
            fixhead.add(table1);
            fixhead.add(table7);

            TableBean.Table table2 = new TableBean.Table("guestKind", "客户类别", "111", false);
            TableBean.Table table3 = new TableBean.Table("guestSize", "客户规模", "98", false, "right");
            TableBean.Table table4 = new TableBean.Table("yearAvgSales", "移动月均销售额", "171", false, "right");
            TableBean.Table table5 = new TableBean.Table("areaAvgSales", "区域同等级客均销售额", "245", false, "right");

            normalhead.add(table2);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table5);

            tableBean.ajaxurl = "manageBoard/storeGuestAvgSales";
            tableBean.isClick = true;
            tableBean.clickName = "jumpCstSeeBoard";
            clickId.add("guestId");
        } else if (tag == 4) {//零库存sku
            // Tags 4 to 6 share a single product_name column in fixhead plus product_class and
            // brand; tags 4 and 5 even reuse the sale_sku_count and stock_sku_count keys, but
            // under different header labels.
            fixhead.add(new TableBean.Table("product_name", "产品名称", "85", false));
            TableBean.Table table2 = new TableBean.Table("product_class", "产品分类", "85", false);
            TableBean.Table table3 = new TableBean.Table("brand", "品牌", "72", false);
            TableBean.Table table4 = new TableBean.Table("sale_sku_count", "净销SKU数", "98", false, "right");
            TableBean.Table table5 = new TableBean.Table("stock_sku_count", "库存SKU数", "98", false, "right");
            TableBean.Table table6 = new TableBean.Table("area_sku_count", "区域净销SKU数", "111", false, "right");

            normalhead.add(table2);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table5);
            normalhead.add(table6);

            // No isClick, clickName or clickId is set here, so those fields keep their TableBean
            // defaults and clickId ends up an empty list.
            tableBean.ajaxurl = "kanbanProduct/tranSkuDetail";
        } else if (tag == 5) {//动销率看板
            fixhead.add(new TableBean.Table("product_name", "产品名称", "85", false));
            TableBean.Table table2 = new TableBean.Table("product_class", "产品分类", "85", false);
            TableBean.Table table3 = new TableBean.Table("brand", "品牌", "72", false);
            TableBean.Table table4 = new TableBean.Table("sale_sku_count", "月销售SKU数", "98", false, "right");
            TableBean.Table table5 = new TableBean.Table("stock_sku_count", "月库存SKU数", "98", false, "right");
            TableBean.Table table6 = new TableBean.Table("ping_rate", "动销率", "59", false, "right");

            normalhead.add(table2);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table5);
            normalhead.add(table6);

            tableBean.ajaxurl = "kanbanProduct/movablepinrate";
        } else if (tag == 6) {//库存周转天数看板
            fixhead.add(new TableBean.Table("product_name", "产品名称", "85", false));
            TableBean.Table table2 = new TableBean.Table("product_class", "产品分类", "85", false);
            TableBean.Table table3 = new TableBean.Table("brand", "品牌", "72", false);
            TableBean.Table table4 = new TableBean.Table("supplier_code", "供应商编码", "111", false, "right");
            TableBean.Table table5 = new TableBean.Table("turn_days", "库存周转天数", "98", false, "right");
            TableBean.Table table6 = new TableBean.Table("year_sum_sales", "移动月均销售额", "111", false, "right");
            TableBean.Table table7 = new TableBean.Table("stock_sum_sales", "库存总金额", "124", false, "right");
            TableBean.Table table8 = new TableBean.Table("ncz_code", "康众编码", "72", false, "right");

            normalhead.add(table2);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table5);
            normalhead.add(table6);
            normalhead.add(table7);
            normalhead.add(table8);

            tableBean.ajaxurl = "kanbanProduct/inventoryTurnoverDays";
        } else if (tag == 7) {//门店业务员达成看板
            // Tags 7 and 8 both use one employee_NameAndId column in fixhead and set only a
            // request path besides their columns.
            fixhead.add(new TableBean.Table("employee_NameAndId", "业务员", "111", false));
            TableBean.Table table2 = new TableBean.Table("biz_date", "月份", "72", false, "right");
            TableBean.Table table3 = new TableBean.Table("target_sales", "目标销售额", "111", false, "right");
            TableBean.Table table4 = new TableBean.Table("real_sales", "实际销售额", "111", false, "right");
            TableBean.Table table5 = new TableBean.Table("sales_reach_rate", "销售达成", "72", false, "right");
            TableBean.Table table6 = new TableBean.Table("target_gross", "目标毛利额", "111", false, "right");
            TableBean.Table table7 = new TableBean.Table("real_gross", "实际毛利额", "111", false, "right");
            TableBean.Table table8 = new TableBean.Table("gross_reach_rate", "毛利达成", "72", false, "right");

            normalhead.add(table2);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table5);
            normalhead.add(table6);
            normalhead.add(table7);
            normalhead.add(table8);

            tableBean.ajaxurl = "kanbanStore/employeeAchievementDetail";
        } else if (tag == 8) {//门店业务员分析看板
            fixhead.add(new TableBean.Table("employee_NameAndId", "业务员", "111", false));

            TableBean.Table table2 = new TableBean.Table("area_code", "业务区域", "85", false, "center");
            TableBean.Table table9 = new TableBean.Table("biz_date", "月份", "72", false, "right");
            TableBean.Table table3 = new TableBean.Table("guest_total_count", "总客户数", "71", false, "right");
            TableBean.Table table4 = new TableBean.Table("ar_total_amount", "应收总金额", "111", false, "right");
            TableBean.Table table5 = new TableBean.Table("over_guest_count", "超期客户数", "85", false, "right");
            TableBean.Table table6 = new TableBean.Table("ar_over_amount", "超期应收", "111", false, "right");
            TableBean.Table table7 = new TableBean.Table("warning_guest_count", "预警客户数", "85", false, "right");
            TableBean.Table table8 = new TableBean.Table("warning_ar_amount", "预警应收", "111", false, "right");
            TableBean.Table table10 = new TableBean.Table("normal_guest_count", "正常客户数", "85", false, "right");
            TableBean.Table table11 = new TableBean.Table("normal_ar_amount", "正常应收", "111", false, "right");

            // Columns appear in add order, not by variable number: for tag 8 the result is
            // area_code, biz_date, guest_total_count, then the amount and count pairs, ending with
            // normal_ar_amount, ten columns in all.
            normalhead.add(table2);
            normalhead.add(table9);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table5);
            normalhead.add(table6);
            normalhead.add(table7);
            normalhead.add(table8);
            normalhead.add(table10);
            normalhead.add(table11);

            tableBean.ajaxurl = "kanbanStore/employeeAnsysDetail";
        } else if (tag == 12 || tag == 11) {//分析看板的5大模块
            TableBean.Table table2 = new TableBean.Table("name", "名称", "68", false);
            TableBean.Table table3 = new TableBean.Table("now", "本次", "58", false, "right", "", true);
            TableBean.Table table4 = new TableBean.Table("socreDefault", "评分基准", "88", false, "right");
            TableBean.Table table5 = new TableBean.Table("last", "上月", "68", false, "right");

            normalhead.add(table2);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table5);
            // dataName is assigned only in the branches for tags 11/12, 13, 15/16 and 18; for all
            // other tags it keeps its default.
            tableBean.ajaxurl = "anasys/summaryDetailPg";
            tableBean.isClick = true;
            tableBean.clickName = "jumpStoreKanban";
            // The three keys url, storageId and storageName are collected in this order for
            // jumpStoreKanban; the branches for tags 13 and 18 add the same three.
            clickId.add("url");
            clickId.add("storageId");
            clickId.add("storageName");
            tableBean.dataName = "list";
        } else if (tag == 15 || tag == 16) {//达成率看板
            // Tags 15 and 16 set no click fields, so the bean carries only columns, a request path
            // and a data key; salesReach passes a colour string together with isColor, which is
            // false.
            TableBean.Table table1 = new TableBean.Table("userName", "业务员", "100", false);
            TableBean.Table table2 = new TableBean.Table("salesTarget", "销售目标(元)", "100", false, "center");
            TableBean.Table table3 = new TableBean.Table("salesReach", "达成率", "100", false, "right", "#fd7822", isColor);
            normalhead.add(table1);
            normalhead.add(table2);
            normalhead.add(table3);
            tableBean.ajaxurl = "anasys/saleReachDetail";
            tableBean.dataName = "list";
        } else if (tag == 13) {//零库存sku
            TableBean.Table table1 = new TableBean.Table("departmentName", "门店", "120", false);
            TableBean.Table table2 = new TableBean.Table("stockSku", "库存SKU数", "120", false, "right", "#fd7822", isColor);
            normalhead.add(table1);
            normalhead.add(table2);
            tableBean.ajaxurl = "anasys/skuStockDetailPg";
            tableBean.isClick = true;
            tableBean.clickName = "jumpStoreKanban";
            tableBean.dataName = "list";
            clickId.add("url");
            clickId.add("storageId");
            clickId.add("storageName");
        } else if (tag == 18) {//周转天数评分看板
            TableBean.Table table2 = new TableBean.Table("storageName", "门店", "120", false);
            TableBean.Table table3 = new TableBean.Table("departMentScore", "评分", "120", false, "right", "#fd7822", isColor);
            normalhead.add(table2);
            normalhead.add(table3);
            tableBean.ajaxurl = "anasys/zhScoureDeatil";
            tableBean.isClick = true;
            tableBean.clickName = "jumpStoreKanban";
            tableBean.dataName = "list";
            clickId.add("url");
            clickId.add("storageId");
            clickId.add("storageName");
        } else if (tag == 21) {//快慢销区域
            TableBean.Table itemLabel = new TableBean.Table("itemLabel", "属性", "48", false);
            // In the branches for tags 21 to 32, every numeric column passes true as the fourth
            // argument along with an empty colour string, while the label column passes false.
            TableBean.Table skuCount = new TableBean.Table("skuCount", "SKU数", "48", true, "right", "", isColor);
            TableBean.Table amount = new TableBean.Table("stockAmount", "库存金额", "83", true, "right", "", isColor);
            TableBean.Table amountPercent = new TableBean.Table("amountPercent", "金额占比", "83", true, "right", "", isColor);

            normalhead.add(itemLabel);
            normalhead.add(skuCount);
            normalhead.add(amount);
            normalhead.add(amountPercent);
            tableBean.ajaxurl = "manageBoard/getStoreProductAnalyzeDetail";
            tableBean.isClick = true;
            // Clicking sends itemLabel and detailUrl to fastSlowTwo; tags 22 and 23 use
            // fastSlowThree and fastSlowFour instead.
            tableBean.clickName = "fastSlowTwo";
            clickId.add("itemLabel");
            clickId.add("detailUrl");
        } else if (tag == 22 || tag == 23) {//快销品类及品牌
            // Only the first column differs by tag, productName for 22 and brandName for 23; both
            // then get the same skuCount and stockAmount columns and the same request path as tag
            // 21.
            if (tag == 22) {
                TableBean.Table itemLabel = new TableBean.Table("productName", "品类", "100", false);
                normalhead.add(itemLabel);
            } else if (tag == 23) {
                TableBean.Table itemLabel = new TableBean.Table("brandName", "品牌", "100", false);
                normalhead.add(itemLabel);
            }
            TableBean.Table skuCount = new TableBean.Table("skuCount", "SKU数", "80", true, "right", "", isColor);
            TableBean.Table amount = new TableBean.Table("stockAmount", "库存金额", "110", true, "right", "", isColor);

            normalhead.add(skuCount);
            normalhead.add(amount);
            tableBean.ajaxurl = "manageBoard/getStoreProductAnalyzeDetail";
            tableBean.isClick = true;
            // detailUrl is added before the shared keys only for tag 22, so clickId is detailUrl,
            // itemLabel, productName, productId, brandId, brandName for 22, and just the last five
            // of those for 23.
            if (tag == 22) {
                tableBean.clickName = "fastSlowThree";
                clickId.add("detailUrl");
            } else if (tag == 23) {
                tableBean.clickName = "fastSlowFour";
            }
            clickId.add("itemLabel");
            clickId.add("productName");
            clickId.add("productId");
            clickId.add("brandId");
            clickId.add("brandName");
        } else if (tag == 31 || tag == 32) {//快滞销品类及品牌
            // Mirrors the 22/23 branch with thirdClass in place of productName, a different
            // request path and different handler names; there is no itemLabel key, so tag 31 gets
            // five click keys with detailUrl first, and tag 32 gets four.
            if (tag == 31) {
                TableBean.Table itemLabel = new TableBean.Table("thirdClass", "品类", "100", false);
                normalhead.add(itemLabel);
            } else if (tag == 32) {
                TableBean.Table itemLabel = new TableBean.Table("brandName", "品牌", "100", false);
                normalhead.add(itemLabel);
            }
            TableBean.Table skuCount = new TableBean.Table("skuCount", "SKU数", "80", true, "right", "", isColor);
            TableBean.Table amount = new TableBean.Table("stockAmount", "库存金额", "110", true, "right", "", isColor);

            normalhead.add(skuCount);
            normalhead.add(amount);
            tableBean.ajaxurl = "manageBoard/getStoreProductSlow";
            tableBean.isClick = true;
            if (tag == 31) {
                tableBean.clickName = "startSlowTwo";
                clickId.add("detailUrl");
            } else if (tag == 32) {
                tableBean.clickName = "startSlowThree";
            }
            clickId.add("thirdClass");
            clickId.add("thirdClassId");
            clickId.add("brandId");
            clickId.add("brandName");
        } else if (tag == 34) {
            // Tag 34 has two fixhead columns; name passes an explicit left alignment and a colour
            // string, paired like every other colour here with isColor, which is false.
            TableBean.Table table1 = new TableBean.Table("name", "项目名称", "137", false, "left", "#5677fb", isColor);
            TableBean.Table table13 = new TableBean.Table("statusName", "状态", "67", false, "center");
            fixhead.add(table1);
            fixhead.add(table13);

            // Every normalhead column for tag 34 passes true as the fourth argument with right
            // alignment; the variable numbering skips table5, and the add calls below give 13
            // columns.
            TableBean.Table table2 = new TableBean.Table("projectDays", "项目天数", "66", true, "right");
            TableBean.Table table3 = new TableBean.Table("dealCstNum", "成交客户数", "82", true, "right");
            TableBean.Table table4 = new TableBean.Table("cstAvgAmount", "客均成交额", "80", true, "right");
            TableBean.Table table6 = new TableBean.Table("cstAvgDealNum", "客均交易频次", "99", true, "right");
            TableBean.Table table7 = new TableBean.Table("saleSkuNum", "净销SKU数", "80", true, "right");
            TableBean.Table table8 = new TableBean.Table("saleNum", "销量", "66", true, "right");
            TableBean.Table table9 = new TableBean.Table("saleAddNum", "销量增量", "66", true, "right");
            TableBean.Table table10 = new TableBean.Table("moveSaleRate", "动销率", "66", true, "right");
            TableBean.Table table11 = new TableBean.Table("storeMoneyRate", "库存金额占比", "99", true, "right");
            TableBean.Table table12 = new TableBean.Table("saleAmount", "销售达成", "66", true, "right");
            TableBean.Table table14 = new TableBean.Table("grossAmount", "毛利达成", "66", true, "right");
            TableBean.Table table15 = new TableBean.Table("visitComPer", "拜访完成率", "82", true, "right");
            TableBean.Table table16 = new TableBean.Table("trainComPer", "培训完成率", "82", true, "right");

            normalhead.add(table2);
            normalhead.add(table3);
            normalhead.add(table4);
            normalhead.add(table6);
            normalhead.add(table7);
            normalhead.add(table8);
            normalhead.add(table9);
            normalhead.add(table10);
            normalhead.add(table11);
            normalhead.add(table12);
            normalhead.add(table14);
            normalhead.add(table15);
            normalhead.add(table16);
            tableBean.ajaxurl = "project/departmentProjectDateList";
            tableBean.isClick = true;
            tableBean.clickName = "jumpProjectFact";
            // The row's id and detailUrl are collected, in that order, for jumpProjectFact.
            clickId.add("id");
            clickId.add("detailUrl");
        }

        // These assignments run for every tag; a value matching no branch returns a bean with
        // empty header and click lists, the given params, and every other field at its TableBean
        // default.
        tableBean.fixhead = fixhead;
        tableBean.normalhead = normalhead;
        tableBean.clickId = clickId;
        // params is stored by reference without any check, so a null argument stays null in the
        // bean.
        tableBean.param = params;

        return tableBean;

    }

}
