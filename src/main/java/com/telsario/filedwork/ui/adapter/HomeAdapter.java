/*
 * Feeds a home-screen list whose rows use one of six layouts, chosen from the role and showType
 * given at construction and from the row position. The layouts are a daily or monthly performance
 * card with an offline-versus-online pie chart, grids of menu entries in three, four or five
 * columns, and a list of sales categories. getView inflates a row or reuses a recycled one, then
 * binds the HomeBean at that position into it. The date cards keep the selected date in adapter
 * fields and step it with arrows or a picker. They report each change through the listener
 * interfaces, so the owner can fetch new figures and hand them back with setData or modifyData.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.HomeBean;
import com.telsario.filedwork.common.Base64;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.config.MenuCodeEnum;
import com.telsario.filedwork.share.ShareRouteUri;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.PieChartView;

public class HomeAdapter extends BaseAdapter {

    private Context mContext;// 当前上下文
    private List<HomeBean> dataList;// 数据源

    /**
     * View type ids run from 0 to 5, so each stays below getViewTypeCount's VIEW_TYPE of 6, which
     * BaseAdapter requires of every id getItemViewType returns for a real row.
     */
    private final int TYPE_0 = 0;
    private final int TYPE_1 = 1;
    private final int TYPE_2 = 2;
    private final int TYPE_3 = 3;
    private final int TYPE_4 = 4;
    private final int TYPE_5 = 5;
    private final int VIEW_TYPE = 6;

    /**
     * Compared case-insensitively with digit strings in getItemViewType; they are set only in the
     * constructor, so the row layout is fixed for the adapter's whole life.
     */
    private String role = "";
    private String showType = "";

    private LayoutInflater inflater;

    /**
     * One picker per date card: tpvTime picks a year and month for the TYPE_1 card, and tpvTimeDay
     * a full date for the TYPE_0 card. Each select listener is set again every time its card is
     * bound in getView.
     */
    TimePickerView tpvTime;
    TimePickerView tpvTimeDay;
    /**
     * Dates shown by the month and day cards in DateUtil's formats. Both start at today and change
     * through picker choices, arrow clicks or the setters below, and none of those paths refreshes
     * the list by itself.
     */
    private String currentYearMonth;
    private String currentYearMonthDay;

    /**
     * TYPE_2 and TYPE_4 rows reuse the single instances built in the constructor, and TYPE_5
     * reuses the category adapter. TYPE_3 rows replace mHomeGridView4ColumnAdapter with a fresh
     * adapter on every bind.
     */
    private HomeGridView3ColumnAdapter mHomeGridView3ColumnAdapter;
    private HomeGridView4ColumnAdapter mHomeGridView4ColumnAdapter;
    private HomeGridView5ColumnAdapter mHomeGridView5ColumnAdapter;
    private HomeListViewCategoryAdapter mHomeListViewCategoryAdapter;

    /**
     * Clear-text part of the encrypted token built in queryMoreData and isJump. If setUserId was
     * never called, string concatenation writes null in its place.
     */
    private String userId;

    /**
     * Holders are adapter fields, not locals. getView reassigns the one for its type on each call,
     * and the click and picker listeners read the field only when they fire, so they act on the
     * holder of the most recently bound row of that type.
     */
    ViewHolder0 viewHolder0 = null;
    ViewHolder1 viewHolder1 = null;
    ViewHolder2 viewHolder2 = null;
    ViewHolder3 viewHolder3 = null;
    ViewHolder4 viewHolder4 = null;
    ViewHolder5 viewHolder5 = null;

    /**
     * 日、月总额
     */
    private float totalAmount;
    /**
     * 线上额
     */
    private float onlineAmount;
    /**
     * 线下额
     */
    private float offlineAmount;

    /**
     * Offline amounts are drawn in blue as slice 0 and online amounts in pink as slice 1. The
     * slice listeners in getView rely on this order to choose the center text and its color.
     */
    public static final int COLOR_BLUE = Color.parseColor("#5a6bf7");
    public static final int COLOR_PINK = Color.parseColor("#f259AC");
    int[] colors = {COLOR_BLUE, COLOR_PINK};
    /**
     * The day and month cards share this chart data with totalAmount, onlineAmount and
     * offlineAmount above. Each bind of either card rebuilds all four, and a slice tap reads
     * whichever values were written last.
     */
    private PieChartData data;

    /**
     * Builds the child adapters and both pickers once, so every bind reuses the same picker
     * objects and only swaps their select listeners.
     */
    public HomeAdapter(Context context, String role, String showType) {

        this.mContext = context;
        this.role = role;
        this.showType = showType;

        inflater = LayoutInflater.from(context);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mHomeGridView3ColumnAdapter = new HomeGridView3ColumnAdapter(context);
        mHomeGridView4ColumnAdapter = new HomeGridView4ColumnAdapter(context);
        mHomeGridView5ColumnAdapter = new HomeGridView5ColumnAdapter(context);
        mHomeListViewCategoryAdapter = new HomeListViewCategoryAdapter(context);

        tpvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH);
        //设置标题
        tpvTime.setTitle("时间选择");
        //设置当前时间
        tpvTime.setTime(new Date());
        //循环滚动
        tpvTime.setCyclic(false);
        //设置是否可以点击屏幕外进行隐藏
        tpvTime.setCancelable(false);

        tpvTimeDay = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        //设置标题
        tpvTimeDay.setTitle("时间选择");
        //设置当前时间
        tpvTimeDay.setTime(new Date());
        //循环滚动
        tpvTimeDay.setCyclic(false);
        //设置是否可以点击屏幕外进行隐藏
        tpvTimeDay.setCancelable(false);

        // Seeds both shown dates with today, which is also where the next-day and next-month
        // arrows stop advancing.
        currentYearMonth = DateUtil.getYearMonth(new Date());

        currentYearMonthDay = DateUtil.getYearMonthDay(new Date());
    }

    @Override
    public int getItemViewType(int position) {//返回position 对应条目的条目布局类型
        int type = -1;
        if ("1".equalsIgnoreCase(role)) {
            type = position == 0 ? TYPE_1 : TYPE_3;
        } else if ("2".equalsIgnoreCase(role)) {
            if ("0".equalsIgnoreCase(showType)) {
                type = position == 0 ? TYPE_0 : TYPE_3;
            } else if ("1".equalsIgnoreCase(showType)) {
                type = position == 0 ? TYPE_1 : TYPE_5;
            }
        } else if ("3".equalsIgnoreCase(role)) {
            type = position == 0 ? TYPE_2 : (position == 1 ? TYPE_4 : TYPE_3);
        } else if ("4".equalsIgnoreCase(role)) {
            type = TYPE_3;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {//item类型数
        return VIEW_TYPE;
    }

    public void setData(List<HomeBean> dataList) {
        // Keeps the caller's list itself rather than a copy, so later edits to that list appear on
        // the next refresh. Null becomes an empty list, making getCount return 0.
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }

    public void setCurrentYearMonth(String time) {
        // Only stores the value; the month card shows it the next time it is bound, for example
        // after setData.
        this.currentYearMonth = time;
    }

    public void setCurrentYearMonthDay(String time) {
        // Only stores the value; the day card label picks it up on its next bind.
        this.currentYearMonthDay = time;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    //追加分类报表数据到第二项的categoryReport
    public void loadMoreData(List<HomeBean.CategoryReport> categories) {
        // Index 1 is the category-list row when role is 2 and showType is 1. The call needs at
        // least two items and a non-null categoryReport on that item; entries are appended in
        // order, and duplicates are kept.
        HomeBean homeBean = dataList.get(1);
        for (HomeBean.CategoryReport cr : categories) {
            homeBean.categoryReport.add(cr);
        }
        notifyDataSetChanged();
    }

    //更改指定位置的数据
    public void modifyData(int position, HomeBean homeBean) {
        System.out.println("position = " + position);
        // A null bean leaves the list as it was but still triggers a refresh. The position must
        // lie inside the list, or List.set throws IndexOutOfBoundsException.
        if (homeBean != null) {
            dataList.set(position, homeBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // dataList is assigned only in setData, so setData has to run before the list first asks
        // for the count.
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions and change whenever setData
        // reorders the data.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup viewGroup) {
        // Runs in three passes. It picks the type, builds and tags a holder when convertView is
        // null or reads it back from the tag otherwise, and then binds the row's bean. The list
        // only recycles a view into a row of the same type, which keeps each tag cast valid.
        final int type = getItemViewType(position);

        if (convertView == null) {
            switch (type) {
                case TYPE_0://首页日业绩
                    viewHolder0 = new ViewHolder0();
                    // Inflated with a null parent, so the inflater does not apply the layout
                    // parameters declared on the layout's root element.
                    convertView = inflater.inflate(R.layout.include_home_day, null);
                    viewHolder0.tv_previous_day = (TextView) convertView.findViewById(R.id.tv_previous_day);
                    viewHolder0.tv_after_day = (TextView) convertView.findViewById(R.id.tv_after_day);
                    viewHolder0.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
                    viewHolder0.tv_day_sales = (TextView) convertView.findViewById(R.id.tv_day_sales);
                    viewHolder0.tv_day_actual_grossprofit = (TextView) convertView.findViewById(R.id.tv_day_actual_grossprofit);
                    viewHolder0.pcv_day = (PieChartView) convertView.findViewById(R.id.pcv_day);
                    viewHolder0.tv_day_debts = (TextView) convertView.findViewById(R.id.tv_day_debts);
                    viewHolder0.tv_day_cash = (TextView) convertView.findViewById(R.id.tv_day_cash);
                    viewHolder0.tv_day_totalamount_receivable = (TextView) convertView.findViewById(R.id.tv_day_totalamount_receivable);
                    viewHolder0.tv_day_ordercust = (TextView) convertView.findViewById(R.id.tv_day_ordercust);
                    viewHolder0.tv_day_ordercust_app_proportion = (TextView) convertView.findViewById(R.id.tv_day_ordercust_app_proportion);
                    viewHolder0.tv_day_registered_quantity = (TextView) convertView.findViewById(R.id.tv_day_registered_quantity);
                    viewHolder0.tv_day_order_quantity = (TextView) convertView.findViewById(R.id.tv_day_order_quantity);
                    convertView.setTag(viewHolder0);
                    break;
                case TYPE_1://首页月业绩
                    viewHolder1 = new ViewHolder1();
                    convertView = inflater.inflate(R.layout.include_home_month, null);
                    viewHolder1.tv_previous_month = (TextView) convertView.findViewById(R.id.tv_previous_month);
                    viewHolder1.tv_after_month = (TextView) convertView.findViewById(R.id.tv_after_month);
                    viewHolder1.tv_date_yearmonth = (TextView) convertView.findViewById(R.id.tv_date_yearmonth);
                    viewHolder1.tv_month_sales = (TextView) convertView.findViewById(R.id.tv_month_sales);
                    viewHolder1.tv_sales_increase = (TextView) convertView.findViewById(R.id.tv_sales_increase);
                    viewHolder1.tv_month_actual_grossprofit = (TextView) convertView
                            .findViewById(R.id.tv_month_actual_grossprofit);
                    viewHolder1.tv_grossprofit_increase = (TextView) convertView.findViewById(R.id.tv_grossprofit_increase);
                    viewHolder1.pcv_month = (PieChartView) convertView.findViewById(R.id.pcv_month);
                    viewHolder1.ll_progress = (LinearLayout) convertView.findViewById(R.id.ll_progress);
                    viewHolder1.tv_m_sales_progress = (TextView) convertView.findViewById(R.id.tv_m_sales_progress);
                    viewHolder1.pb_sale_task = (ProgressBar) convertView.findViewById(R.id.pb_sale_task);
                    viewHolder1.tv_m_cust = (TextView) convertView.findViewById(R.id.tv_m_cust);
                    viewHolder1.tv_m_cust_app_proportion = (TextView) convertView.findViewById(R.id.tv_m_cust_app_proportion);
                    viewHolder1.tv_m_registered = (TextView) convertView.findViewById(R.id.tv_m_registered);
                    viewHolder1.tv_m_totalorder = (TextView) convertView.findViewById(R.id.tv_m_totalorder);
                    viewHolder1.tv_m_sales_task = (TextView) convertView.findViewById(R.id.tv_m_sales_task);
                    viewHolder1.tv_m_grossprofit_task = (TextView) convertView.findViewById(R.id.tv_m_grossprofit_task);
                    viewHolder1.tv_more = (TextView) convertView.findViewById(R.id.tv_more);
                    convertView.setTag(viewHolder1);
                    break;
                case TYPE_2://首页管理
                    viewHolder2 = new ViewHolder2();
                    convertView = inflater.inflate(R.layout.item_home_gridview, null);
                    viewHolder2.tv_moduleName = (TextView) convertView.findViewById(R.id.tv_moduleName);
                    viewHolder2.line = convertView.findViewById(R.id.line);
                    viewHolder2.gv = (NoScrollGridView)
                            convertView.findViewById(R.id.gv);
                    // The management grid hides its title and divider and sits flush, with three
                    // columns, on a gradient background. The TYPE_3 and TYPE_4 rows built from the
                    // same layout keep their title and divider.
                    viewHolder2.tv_moduleName.setVisibility(View.GONE);
                    viewHolder2.line.setVisibility(View.GONE);
                    viewHolder2.gv.setNumColumns(3);
                    //去除GridView 上下左右的空隙
                    viewHolder2.gv.setVerticalSpacing(0);
                    viewHolder2.gv.setHorizontalSpacing(0);
                    viewHolder2.gv.setBackgroundResource(R.drawable.bg_gradient_blue);

                    convertView.setTag(viewHolder2);
                    break;
                case TYPE_3:
                    viewHolder3 = new ViewHolder3();
                    convertView = inflater.inflate(R.layout.item_home_gridview, null);
                    viewHolder3.tv_moduleName = (TextView) convertView.findViewById(R.id.tv_moduleName);
                    viewHolder3.line = convertView.findViewById(R.id.line);
                    viewHolder3.gv = (NoScrollGridView)
                            convertView.findViewById(R.id.gv);
                    // Four-column grid with its title and divider left visible; the title text is
                    // filled in during binding.
                    viewHolder3.gv.setNumColumns(4);
                    convertView.setTag(viewHolder3);
                    break;
                case TYPE_4:
                    viewHolder4 = new ViewHolder4();
                    convertView = inflater.inflate(R.layout.item_home_gridview, null);
                    viewHolder4.tv_moduleName = (TextView) convertView.findViewById(R.id.tv_moduleName);
                    viewHolder4.line = convertView.findViewById(R.id.line);
                    viewHolder4.gv = (NoScrollGridView)
                            convertView.findViewById(R.id.gv);
                    viewHolder4.gv.setNumColumns(5);
                    convertView.setTag(viewHolder4);
                    break;
                case TYPE_5://首页月销售分类
                    viewHolder5 = new ViewHolder5();
                    // The category row holds only a list, which receives the category adapter
                    // while the row is bound.
                    convertView = inflater.inflate(R.layout.item_home_lv_monthsale_product, null);
                    viewHolder5.lv_product = (MyListView) convertView.findViewById(R.id.lv_product);
                    convertView.setTag(viewHolder5);
                    break;
            }
        } else {
            // A recycled row carries the holder stored in its tag at creation, so only the holder
            // for this type is read back.
            switch (type) {
                case TYPE_0:
                    viewHolder0 = (ViewHolder0) convertView.getTag();
                    break;
                case TYPE_1:
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                    break;
                case TYPE_2:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
                case TYPE_3:
                    viewHolder3 = (ViewHolder3) convertView.getTag();
                    break;
                case TYPE_4:
                    viewHolder4 = (ViewHolder4) convertView.getTag();
                    break;
                case TYPE_5:
                    viewHolder5 = (ViewHolder5) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case TYPE_0://首页日业绩
                // Amounts appear as the raw strings from reportValue behind a yuan sign. Counts
                // and the online share go to setText unchanged.
                viewHolder0.tv_day_sales.setText("￥" + dataList.get(position).reportValue.orderAmountSum);
                viewHolder0.tv_day_actual_grossprofit.setText("￥" + dataList.get(position).reportValue.orderProfitSum);
                viewHolder0.tv_day_debts.setText("￥" + dataList.get(position).reportValue.buyCreditAmountSum);
                viewHolder0.tv_day_cash.setText("￥" + dataList.get(position).reportValue.buyCashAmountSum);
                viewHolder0.tv_day_totalamount_receivable.setText("￥" + dataList.get(position).reportValue.needRecoveryAmountSum);
                viewHolder0.tv_day_ordercust.setText(dataList.get(position).reportValue.orderCustomerCount);
                viewHolder0.tv_day_ordercust_app_proportion.setText(dataList.get(position).reportValue.ecOrderCustomerCountProportion);
                viewHolder0.tv_day_registered_quantity.setText(dataList.get(position).reportValue.registerCustomerCount);
                viewHolder0.tv_day_order_quantity.setText(dataList.get(position).reportValue.orderCount);
                // The label shows the adapter's currentYearMonthDay rather than a value from the
                // bean, so the chosen date survives rebinding.
                viewHolder0.tv_date.setText(currentYearMonthDay);
                viewHolder0.tv_date.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tpvTimeDay.show();
                    }
                });

                // Picking a date stores it and disables and grays next-day when the pick is today
                // or later. It then passes the date to the time listener, which is left to reload
                // the figures; the card itself updates only its label.
                tpvTimeDay.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        currentYearMonthDay = DateUtil.getYearMonthDay(date);

                        //已到当天时禁用"下一日"
                        int selectedDay = Integer.parseInt(currentYearMonthDay.replaceAll("-", ""));
                        // Dashes are removed from both date strings so they compare as plain
                        // integers in the test below.
                        int today = Integer.parseInt(DateUtil.getYearMonthDay(new Date()).replaceAll("-", ""));
                        if (selectedDay >= today) {
                            viewHolder0.tv_after_day.setEnabled(false);
                            viewHolder0.tv_after_day.setTextColor(mContext.getResources().getColor(R.color.gray));
                        } else {
                            viewHolder0.tv_after_day.setEnabled(true);
                            viewHolder0.tv_after_day.setTextColor(mContext.getResources().getColor(R.color.col_title));
                        }

                        viewHolder0.tv_date.setText(currentYearMonthDay);
                        if (mTimeChangeListener != null) {
                            mTimeChangeListener.setYearMonthDayChange(currentYearMonthDay);
                        }
                    }
                });
                viewHolder0.tv_previous_day.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Steps back one day first and then tests the new day, so moving off today
                        // to the day before makes selectedDay smaller than today and turns
                        // next-day active again.
                        String yearMonthDay = DateUtil.getBeforeOrAfterDay(currentYearMonthDay, -1);

                        //已到当天时禁用"下一日"
                        int selectedDay = Integer.parseInt(yearMonthDay.replaceAll("-", ""));
                        int today = Integer.parseInt(DateUtil.getYearMonthDay(new Date()).replaceAll("-", ""));
                        if (selectedDay >= today) {
                            viewHolder0.tv_after_day.setEnabled(false);
                            viewHolder0.tv_after_day.setTextColor(mContext.getResources().getColor(R.color.gray));
                        } else {
                            viewHolder0.tv_after_day.setEnabled(true);
                            viewHolder0.tv_after_day.setTextColor(mContext.getResources().getColor(R.color.col_title));
                        }

                        currentYearMonthDay = yearMonthDay;
                        viewHolder0.tv_date.setText(currentYearMonthDay);
                        if (mTimeChangeListener != null) {
                            mTimeChangeListener.setYearMonthDayChange(currentYearMonthDay);
                        }
                    }
                });
                viewHolder0.tv_after_day.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //已到当天时禁用"下一日"
                        int selectedDay = Integer.parseInt(currentYearMonthDay.replaceAll("-", ""));
                        // Tests the day already shown before stepping. When that day is today or
                        // later, the click only disables the button and the date stays where it
                        // is; otherwise the date moves one day forward and the listener is told.
                        int today = Integer.parseInt(DateUtil.getYearMonthDay(new Date()).replaceAll("-", ""));
                        if (selectedDay >= today) {
                            viewHolder0.tv_after_day.setEnabled(false);
                            viewHolder0.tv_after_day.setTextColor(mContext.getResources().getColor(R.color.gray));
                        } else {
                            viewHolder0.tv_after_day.setEnabled(true);
                            viewHolder0.tv_after_day.setTextColor(mContext.getResources().getColor(R.color.col_title));
                            String yearMonthDay = DateUtil.getBeforeOrAfterDay(currentYearMonthDay, 1);
                            currentYearMonthDay = yearMonthDay;
                            viewHolder0.tv_date.setText(currentYearMonthDay);
                            if (mTimeChangeListener != null) {
                                mTimeChangeListener.setYearMonthDayChange(currentYearMonthDay);
                            }
                        }
                    }
                });

                // The total and online amounts pass through covertToString and parseFloat, and
                // offline is their difference. With a total of 100 and online 30, offline is 70,
                // and the center first shows 70 of 100 as a percentage under the offline label.
                totalAmount = Float.parseFloat(StringUtils.covertToString
                        (dataList.get(position).reportValue.orderAmountSum));//日，月总额
                onlineAmount = Float.parseFloat(StringUtils.covertToString
                        (dataList.get(position).reportValue.ecOrderAmountSum));//日，月线上额
                offlineAmount = totalAmount - onlineAmount;//日，月线下额

                List<SliceValue> dayValues = new ArrayList<>();

                SliceValue dayOfflineSlice = new SliceValue(offlineAmount, COLOR_BLUE);
                SliceValue dayOnlineSlice = new SliceValue(onlineAmount, COLOR_PINK);

                dayValues.add(dayOfflineSlice);
                dayValues.add(dayOnlineSlice);

                // Slice labels are off; the center circle carries the only text, with the offline
                // share shown first.
                data = new PieChartData(dayValues);
                data.setHasLabels(false);
                data.setHasLabelsOnlyForSelected(false);
                data.setHasLabelsOutside(false);
                data.setHasCenterCircle(true);

                data.setCenterText1(StringUtils.getPerCentage(offlineAmount, totalAmount));
                data.setCenterText2("线下");

                data.setCenterText1Color(COLOR_BLUE);
                // Font sizes come from dimension resources in pixels and are converted to sp with
                // the screen's scaled density before being passed to the chart data.
                data.setCenterText1FontSize(ChartUtils.px2sp(mContext.getResources()
                        .getDisplayMetrics().scaledDensity, (int) mContext.getResources()
                        .getDimension(R.dimen.font_size20)));
                data.setCenterText2FontSize(ChartUtils.px2sp(mContext.getResources()
                        .getDisplayMetrics().scaledDensity, (int) mContext.getResources()
                        .getDimension(R.dimen.font_size12)));

                viewHolder0.pcv_day.setPieChartData(data);
                //设置扇区点击事件
                viewHolder0.pcv_day.setValueSelectionEnabled(true);
                // Tapping slice 0 shows the offline share in blue, and tapping slice 1 shows the
                // online share in pink. Both read the shared adapter fields. Setting the data
                // again and animating makes the chart redraw the new center text.
                viewHolder0.pcv_day.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                    @Override
                    public void onValueSelected(int arcIndex, SliceValue value) {
                        if (arcIndex == 0) {
                            data.setCenterText1(StringUtils.getPerCentage(offlineAmount, totalAmount));
                            data.setCenterText1Color(COLOR_BLUE);
                            data.setCenterText2("线下");

                        } else if (arcIndex == 1) {
                            data.setCenterText1(StringUtils.getPerCentage(onlineAmount, totalAmount));
                            data.setCenterText1Color(COLOR_PINK);
                            data.setCenterText2("线上");
                        }

                        viewHolder0.pcv_day.setPieChartData(data);
                        //每次点击都刷新
                        viewHolder0.pcv_day.startDataAnimation();
                    }

                    @Override
                    public void onValueDeselected() {

                    }
                });
                break;
            case TYPE_1://首页月业绩
                // An empty or null sum or task becomes 0 before parseFloat, which would otherwise
                // throw NumberFormatException on empty text.
                String sum = dataList.get(position).reportValue.orderAmountSum;
                if (TextUtils.isEmpty(sum)) {
                    sum = "0";
                }
                String sales = dataList.get(position).reportValue.salesTasks;//月度销售额任务
                if (TextUtils.isEmpty(sales)) {
                    sales = "0";
                }
                // Monthly sales progress: the sales sum as a percentage string of the monthly
                // sales task.
                String allPermillage = StringUtils.getPerCentage(Float.parseFloat(sum), Float.parseFloat(sales));
                String orderAmountSumComparedWithMonth = dataList.get(position).reportValue.orderAmountSumComparedWithMonth;
                String orderProfitSumComparedWithMonth = dataList.get(position).reportValue.orderProfitSumComparedWithMonth;
                viewHolder1.tv_sales_increase.setText(orderAmountSumComparedWithMonth);
                viewHolder1.tv_grossprofit_increase.setText(orderProfitSumComparedWithMonth);

                // setCompoundDrawables draws each drawable at the bounds it already has, so the
                // arrows get bounds equal to their minimum size first.
                Drawable down = mContext.getResources().getDrawable(R.mipmap.icon_arrow_decline);
                down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                Drawable up = mContext.getResources().getDrawable(R.mipmap.icon_arrow_rise);
                up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());

                // Any minus sign marks a fall, with the down arrow and decline color. Exactly 0%,
                // 0.0% or 0.00% shows no arrow in the rise color, and anything else gets the up
                // arrow. So -3.5% points down and 2% points up. A null value leaves whatever arrow
                // and color the recycled view already had.
                if (orderAmountSumComparedWithMonth != null) {//销售额升降箭头
                    if (orderAmountSumComparedWithMonth.contains("-")) {
                        viewHolder1.tv_sales_increase.setCompoundDrawables(null, null, down, null);
                        viewHolder1.tv_sales_increase.setTextColor(mContext.getResources().getColor(R.color.col_decline));
                    } else if (orderAmountSumComparedWithMonth.equalsIgnoreCase("0%") ||
                            orderAmountSumComparedWithMonth.equalsIgnoreCase("0.0%") ||
                            orderAmountSumComparedWithMonth.equalsIgnoreCase("0.00%")) {
                        viewHolder1.tv_sales_increase.setCompoundDrawables(null, null, null, null);
                        viewHolder1.tv_sales_increase.setTextColor(mContext.getResources().getColor(R.color.col_rise));
                    } else {
                        viewHolder1.tv_sales_increase.setCompoundDrawables(null, null, up, null);
                        viewHolder1.tv_sales_increase.setTextColor(mContext.getResources().getColor(R.color.col_rise));
                    }
                }
                // The gross-profit change follows the same three cases as the sales change above.
                if (orderProfitSumComparedWithMonth != null) {//毛利额升降箭头
                    if (orderProfitSumComparedWithMonth.contains("-")) {
                        viewHolder1.tv_grossprofit_increase.setCompoundDrawables(null, null, down, null);
                        viewHolder1.tv_grossprofit_increase.setTextColor(mContext.getResources().getColor(R.color.col_decline));
                    } else if (orderProfitSumComparedWithMonth.equalsIgnoreCase("0%") ||
                            orderProfitSumComparedWithMonth.equalsIgnoreCase("0.0%") ||
                            orderProfitSumComparedWithMonth.equalsIgnoreCase("0.00%")) {
                        viewHolder1.tv_grossprofit_increase.setCompoundDrawables(null, null, null, null);
                        viewHolder1.tv_grossprofit_increase.setTextColor(mContext.getResources().getColor(R.color.col_rise));
                    } else {
                        viewHolder1.tv_grossprofit_increase.setCompoundDrawables(null, null, up, null);
                        viewHolder1.tv_grossprofit_increase.setTextColor(mContext.getResources().getColor(R.color.col_rise));
                    }
                }

                viewHolder1.tv_month_sales.setText("￥" + dataList.get(position).reportValue.orderAmountSum);
                viewHolder1.tv_month_actual_grossprofit.setText("￥" + dataList.get(position).reportValue.orderProfitSum);

                //无任务目标时隐藏，有的话才显示
                if (sales.equalsIgnoreCase("0") || sales.equalsIgnoreCase("0.0") || sales
                        .equalsIgnoreCase("0.00")) {
                    // A task of 0, 0.0 or 0.00, including an empty task turned into 0 above, hides
                    // the progress block. Any other text, such as 0.000, counts as a real task.
                    viewHolder1.ll_progress.setVisibility(View.GONE);
                } else {
                    viewHolder1.ll_progress.setVisibility(View.VISIBLE);
                    viewHolder1.tv_m_sales_progress.setText(Html.fromHtml(String.format(mContext.getResources()
                            .getString(R.string.home_salestasks_progress), allPermillage)));
                    // The progress bar value drops the last character of allPermillage, the
                    // percent sign in a value shaped like 45%, and converts the rest through
                    // stringConvertToInt.
                    viewHolder1.pb_sale_task.setProgress(StringUtils.stringConvertToInt(allPermillage.substring(0,
                            allPermillage.length() - 1)));
                }

                viewHolder1.tv_m_cust.setText(dataList.get(position).reportValue.orderCustomerCount);
                viewHolder1.tv_m_cust_app_proportion.setText(dataList.get(position).reportValue.ecOrderCustomerCountProportion);
                viewHolder1.tv_m_registered.setText(dataList.get(position).reportValue.registerCustomerCount);
                viewHolder1.tv_m_totalorder.setText(dataList.get(position).reportValue.orderCount);
                // Task amounts show the raw fields rather than the local copies set to 0, so an
                // empty task displays only the yuan sign.
                viewHolder1.tv_m_sales_task.setText("￥" + dataList.get(position).reportValue.salesTasks);
                viewHolder1.tv_m_grossprofit_task.setText("￥" + dataList.get(position).reportValue.profitTasks);
                viewHolder1.tv_date_yearmonth.setText(currentYearMonth);
                viewHolder1.tv_date_yearmonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tpvTime.show();
                    }
                });
                // Follows the day picker's pattern at month level. It also tells the shop-owner
                // listener, after the time listener, with the same year-month.
                tpvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        currentYearMonth = DateUtil.getYearMonth(date);

                        //已到当月时禁用"下一月"
                        int selectedMonth = Integer.parseInt(currentYearMonth.replaceAll("-", ""));
                        int thisMonth = Integer.parseInt((DateUtil.getYearMonth(new Date())).replaceAll("-", ""));
                        if (selectedMonth >= thisMonth) {
                            viewHolder1.tv_after_month.setEnabled(false);
                            viewHolder1.tv_after_month.setTextColor(mContext.getResources().getColor(R.color.gray));
                        } else {
                            viewHolder1.tv_after_month.setEnabled(true);
                            viewHolder1.tv_after_month.setTextColor(mContext.getResources().getColor(R.color.col_title));
                        }

                        viewHolder1.tv_date_yearmonth.setText(currentYearMonth);
                        if (mTimeChangeListener != null) {
                            mTimeChangeListener.setYearMonthChange(currentYearMonth);
                        }
                        if (mShopownerMonthChangeListener != null) {
                            mShopownerMonthChangeListener.setMonthChangeOfShopowner(currentYearMonth);
                        }
                    }
                });
                viewHolder1.tv_previous_month.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Steps back one month, then tests the new month, so leaving the current
                        // month re-enables next-month.
                        String yearMonth = DateUtil.getBeforeOrAfterMonth(currentYearMonth, -1);

                        //已到当月时禁用"下一月"
                        int selectedMonth = Integer.parseInt(yearMonth.replaceAll("-", ""));
                        int thisMonth = Integer.parseInt((DateUtil.getYearMonth(new Date())).replaceAll("-", ""));
                        if (selectedMonth >= thisMonth) {
                            viewHolder1.tv_after_month.setEnabled(false);
                            viewHolder1.tv_after_month.setTextColor(mContext.getResources().getColor(R.color.gray));
                        } else {
                            viewHolder1.tv_after_month.setEnabled(true);
                            viewHolder1.tv_after_month.setTextColor(mContext.getResources().getColor(R.color.col_title));
                        }

                        currentYearMonth = yearMonth;
                        viewHolder1.tv_date_yearmonth.setText(currentYearMonth);
                        if (mTimeChangeListener != null) {
                            mTimeChangeListener.setYearMonthChange(currentYearMonth);
                        }
                        if (mShopownerMonthChangeListener != null) {
                            mShopownerMonthChangeListener.setMonthChangeOfShopowner(currentYearMonth);
                        }
                    }
                });
                viewHolder1.tv_after_month.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //已到当月时禁用"下一月"
                        int selectedMonth = Integer.parseInt(currentYearMonth.replaceAll("-", ""));
                        // As with next-day, the month already shown is tested before stepping. At
                        // the current month, a click only disables the button and leaves the month
                        // unchanged.
                        int thisMonth = Integer.parseInt(DateUtil.getYearMonth(new Date()).replaceAll("-", ""));
                        if (selectedMonth >= thisMonth) {
                            viewHolder1.tv_after_month.setEnabled(false);
                            viewHolder1.tv_after_month.setTextColor(mContext.getResources().getColor(R.color.gray));
                        } else {
                            viewHolder1.tv_after_month.setEnabled(true);
                            viewHolder1.tv_after_month.setTextColor(mContext.getResources().getColor(R.color.col_title));
                            String yearMonth = DateUtil.getBeforeOrAfterMonth(currentYearMonth, 1);
                            currentYearMonth = yearMonth;
                            viewHolder1.tv_date_yearmonth.setText(currentYearMonth);
                            if (mTimeChangeListener != null) {
                                mTimeChangeListener.setYearMonthChange(currentYearMonth);
                            }
                            if (mShopownerMonthChangeListener != null) {
                                mShopownerMonthChangeListener.setMonthChangeOfShopowner(currentYearMonth);
                            }
                        }
                    }
                });

                // The more link opens the performance report page that queryMoreData builds.
                viewHolder1.tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        queryMoreData();
                    }
                });

                // The same pie setup as the day card, rebuilt from the month's amounts; it
                // overwrites the shared totals and chart data.
                totalAmount = Float.parseFloat(StringUtils.covertToString
                        (dataList.get(position).reportValue.orderAmountSum));//日，月总额
                onlineAmount = Float.parseFloat(StringUtils.covertToString
                        (dataList.get(position).reportValue.ecOrderAmountSum));//日，月线上额
                offlineAmount = totalAmount - onlineAmount;//日，月线下额

                List<SliceValue> monthValues = new ArrayList<>();
                SliceValue monthOfflineSlice = new SliceValue(offlineAmount, COLOR_BLUE);
                SliceValue monthOnlineSlice = new SliceValue(onlineAmount, COLOR_PINK);

                monthValues.add(monthOfflineSlice);
                monthValues.add(monthOnlineSlice);

                data = new PieChartData(monthValues);
                data.setHasLabels(false);
                data.setHasLabelsOnlyForSelected(false);
                data.setHasLabelsOutside(false);
                data.setHasCenterCircle(true);

                data.setCenterText1(StringUtils.getPerCentage(offlineAmount, totalAmount));
                data.setCenterText2("线下");

                data.setCenterText1Color(COLOR_BLUE);
                data.setCenterText1FontSize(ChartUtils.px2sp(mContext.getResources()
                        .getDisplayMetrics().scaledDensity, (int) mContext.getResources()
                        .getDimension(R.dimen.font_size20)));
                data.setCenterText2FontSize(ChartUtils.px2sp(mContext.getResources()
                        .getDisplayMetrics().scaledDensity, (int) mContext.getResources()
                        .getDimension(R.dimen.font_size12)));

                viewHolder1.pcv_month.setPieChartData(data);
                //设置扇区点击事件
                viewHolder1.pcv_month.setValueSelectionEnabled(true);
                viewHolder1.pcv_month.setOnValueTouchListener(new PieChartOnValueSelectListener() {
                    @Override
                    public void onValueSelected(int arcIndex, SliceValue value) {
                        if (arcIndex == 0) {
                            data.setCenterText1(StringUtils.getPerCentage(offlineAmount, totalAmount));
                            data.setCenterText1Color(COLOR_BLUE);
                            data.setCenterText2("线下");
                        } else if (arcIndex == 1) {
                            data.setCenterText1(StringUtils.getPerCentage(onlineAmount, totalAmount));
                            data.setCenterText1Color(COLOR_PINK);
                            data.setCenterText2("线上");
                        }
                        viewHolder1.pcv_month.setPieChartData(data);
                        //每次点击都刷新
                        viewHolder1.pcv_month.startDataAnimation();
                    }

                    @Override
                    public void onValueDeselected() {

                    }
                });
                break;
            case TYPE_2://首页管理
                // Menu entries come from the row's secondList. The click handler reads that list
                // again, using the row position captured here and the tapped index position1.
                mHomeGridView3ColumnAdapter.setData(dataList.get(position).secondList);
                viewHolder2.gv.setAdapter(mHomeGridView3ColumnAdapter);
                viewHolder2.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        HomeBean.Second second = dataList.get(position).secondList.get(position1);

                        isJump(second);
                    }
                });

                break;
            case TYPE_3://模块首页
                System.out.println("position=" + position);
                System.out.println("secondList=" + dataList.get(position).secondList);

                viewHolder3.tv_moduleName.setText(dataList.get(position).name);
                // A new adapter on each bind gives every four-column row, of which several can be
                // on screen, its own data; the field keeps only the latest one.
                mHomeGridView4ColumnAdapter = new HomeGridView4ColumnAdapter(mContext);
                mHomeGridView4ColumnAdapter.setData(dataList.get(position).secondList);
                viewHolder3.gv.setAdapter(mHomeGridView4ColumnAdapter);
                viewHolder3.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        HomeBean.Second second = dataList.get(position).secondList.get(position1);

                        isJump(second);
                    }
                });

                break;
            case TYPE_4://运营业绩管理首页
                viewHolder4.tv_moduleName.setText(dataList.get(position).name);
                // TYPE_4 occurs only at position 1 for role 3, so one five-column adapter serves
                // it.
                mHomeGridView5ColumnAdapter.setData(dataList.get(position).secondList);
                viewHolder4.gv.setAdapter(mHomeGridView5ColumnAdapter);
                viewHolder4.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        HomeBean.Second second = dataList.get(position).secondList.get(position1);

                        isJump(second);
                    }
                });

                break;
            case TYPE_5://首页月销售分类
                // Shows the row's categoryReport, the same list loadMoreData appends to for the
                // item at index 1.
                mHomeListViewCategoryAdapter.setData(dataList.get(position).categoryReport);
                viewHolder5.lv_product.setAdapter(mHomeListViewCategoryAdapter);
                break;
        }

        return convertView;
    }

    //业绩报表：更多
    private void queryMoreData() {
        // Builds a token from userId and the current time in milliseconds, joined by a comma. The
        // token is DES-encrypted under a fixed key string and Base64-encoded, then appended as the
        // param query value. The page opens in WebViewActivity, which receives title and url
        // extras in a Bundle.
        Date date = new Date();
        String timeStr = String.valueOf(date.getTime());
        String userIdTimeStr = userId + "," + timeStr;
        DesUtil des = new DesUtil("DES_KEY_PLACEHOLDER");
        String url = "http://erp.report-host.example:8088/IntelligenceReport/login_loginAchievementReport?param=" + Base64.encode
                (des.encrypt(userIdTimeStr));

        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "业绩报表");
        bundle.putString("url", url);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Routes a tapped menu entry. Entries whose isUseful is not 1 only show a coming-soon toast.
     * An isH5 of 1 opens linkUrl in WebViewActivity under the entry name. Any other isH5 starts
     * the native screen whose class name MenuCodeEnum returns for the menu code.
     */
    private void isJump(HomeBean.Second second) {
        if ("1".equalsIgnoreCase(second.isUseful)) {
            //可用则继续跳转，否则提示"功能开发中，敬请期待"
            if ("1".equalsIgnoreCase(second.isH5)) {
                //根据isH5的值判断是否跳转H5，否则跳原生
                String url = second.linkUrl;
                // These four menu codes get the same encrypted userId-and-time param as
                // queryMoreData; every other H5 link opens exactly as given.
                if ("surperman:report:sale:achievement".equalsIgnoreCase(second.menuCode) ||
                        "surperman:report:sale:category".equalsIgnoreCase(second.menuCode) ||
                        "surperman:report:sale:sale".equalsIgnoreCase(second.menuCode) ||
                        "surperman:index:customer:customerupgrade".equalsIgnoreCase(second.menuCode)) {
                    Date date = new Date();
                    String timeStr = String.valueOf(date.getTime());
                    String userIdTimeStr = userId + "," + timeStr;
                    DesUtil des = new DesUtil("DES_KEY_PLACEHOLDER");
                    url = url + "?param=" + Base64.encode(des.encrypt(userIdTimeStr));
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", second.name);
                bundle.putString("url", url);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                //跳原生：根据code判断该模块属于原生哪个模块，再进入具体功能界面
                if (!TextUtils.isEmpty(MenuCodeEnum.getClassNameByMenuCode(second
                        .menuCode))) {
                    // The class name is set by name, not by class reference; an empty lookup
                    // result skips this branch and shows the not-configured toast instead.
                    Intent intent = new Intent();
                    intent.setClassName(mContext, MenuCodeEnum.getClassNameByMenuCode(second
                            .menuCode));

                    // The promotion code adds a string extra named type with value 3 and the
                    // baifang code one with value 2, while the online activities code below adds
                    // an int extra instead.
                    if ("surperman:index:todolist:promotion".equalsIgnoreCase(second.menuCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "3");
                        intent.putExtras(bundle);
                    }
                    if ("surperman:index:customer:baifang".equalsIgnoreCase(second.menuCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "2");
                        intent.putExtras(bundle);
                    }
                    if ("surperman2:index:onlineActivities".equalsIgnoreCase(second.menuCode)) {
                        // the activities to share (ShareActivitiesActivity's share mode, 1), as the
                        // share/activities route hands it over
                        intent.putExtra(ShareRouteUri.Activities.Parameter.TYPE, 1);
                    }
                    mContext.startActivity(intent);
                } else {
                    // Shown when the menu code has no native screen configured in MenuCodeEnum.
                    T.show(mContext, "未配置", Toast.LENGTH_SHORT);
                }
            }
        } else {
            T.show(mContext, "功能开发中，敬请期待", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Views of the day card, looked up once when the layout is inflated and reused on every later
     * bind of that view.
     */
    class ViewHolder0 {
        private TextView tv_previous_day;//上一日
        private TextView tv_after_day;//下一日
        private TextView tv_date;//当前日期
        private TextView tv_day_sales;//日销售额
        private TextView tv_day_actual_grossprofit;//日毛利额
        private PieChartView pcv_day;//日平台分布饼图
        private TextView tv_day_debts;//日赊销总额
        private TextView tv_day_cash;//日现金额
        private TextView tv_day_totalamount_receivable;//日应收总额
        private TextView tv_day_ordercust;//日下单客户数
        private TextView tv_day_ordercust_app_proportion;//日下单客户数线上占比
        private TextView tv_day_registered_quantity;//日开户数
        private TextView tv_day_order_quantity;//日下单数
    }

    /**
     * Views of the month card; ll_progress wraps the task progress text and bar that getView hides
     * when there is no sales task.
     */
    class ViewHolder1 {
        private TextView tv_previous_month;//上一月
        private TextView tv_after_month;//下一月
        private TextView tv_date_yearmonth;//当前年月
        private TextView tv_month_sales;//月销售额
        private TextView tv_sales_increase;//较上月增加
        private TextView tv_month_actual_grossprofit;//月毛利额
        private TextView tv_grossprofit_increase;//较上月增加
        private PieChartView pcv_month;//月平台分布饼图
        private LinearLayout ll_progress;//月销售额和毛利额任务进度
        private TextView tv_m_sales_progress;//月销售额任务进度
        private ProgressBar pb_sale_task;//月销售额任务进度条
        private TextView tv_m_cust;//月累计下单客户
        private TextView tv_m_cust_app_proportion;//月累计下单客户线上占比
        private TextView tv_m_registered;//月累计开户数
        private TextView tv_m_totalorder;//月累计下单数
        private TextView tv_m_sales_task;//月销售额任务
        private TextView tv_m_grossprofit_task;//月毛利额任务
        private TextView tv_more;//更多
    }

    /**
     * Holds only the category list, whose adapter is set during binding.
     */
    class ViewHolder5 {
        private MyListView lv_product;//月销售分类列表
    }

    /**
     * ViewHolder4, ViewHolder3 and ViewHolder2 hold the same three views of item_home_gridview,
     * for the five-, four- and three-column grids respectively.
     */
    class ViewHolder4 {
        private View line;//横线
        private TextView tv_moduleName;
        private NoScrollGridView gv;
    }

    class ViewHolder3 {

        private View line;
        private TextView tv_moduleName;
        private NoScrollGridView gv;
    }

    class ViewHolder2 {

        private View line;
        private TextView tv_moduleName;
        private NoScrollGridView gv;
    }

    /**
     * Optional; every notifying call checks for null first, so leaving it unset just drops date
     * changes.
     */
    public void setmTimeChangeListener(TimeChangeListener l) {
        this.mTimeChangeListener = l;
    }

    private TimeChangeListener mTimeChangeListener;

    /**
     * Optional as well; it hears only month changes, never day changes.
     */
    public void setmShopownerMonthChangeListener(ShopownerMonthChangeListener s) {
        this.mShopownerMonthChangeListener = s;
    }

    private ShopownerMonthChangeListener mShopownerMonthChangeListener;

    /**
     * 定义一个接口，用来回传所选的年月或日期
     */
    public interface TimeChangeListener {
        /**
         * Receives the month card's new year-month after a pick or an accepted arrow step.
         */
        public void setYearMonthChange(String yearMonth);

        /**
         * Receives the day card's new date; a refused next-day click does not call it.
         */
        public void setYearMonthDayChange(String yearMonthDay);
    }

    public interface ShopownerMonthChangeListener {
        /**
         * Called only from the month card, right after setYearMonthChange and with the same value.
         */
        public void setMonthChangeOfShopowner(String yearMonth);
    }


}
