/*
 * Full-screen popup that lists four validity choices: permanent, until the end of this month,
 * until the end of the month two ahead, and custom. It reports the row tapped, together with an
 * end date. The constructor inflates the layout and sets up touch dismissal, then runs findViews,
 * init and addListener in that order. init needs mLvDate, and addListener needs the adapter that
 * init creates. A tapped row records its key and label, fills mEndTime for the first three rows,
 * calls the ItemListener and closes the popup. A release above the list area also closes it.
 */
package com.telsario.filedwork.quotation.view.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.librarypublic.utils.UIUtils;
import com.telsario.filedwork.librarypublic.widgets.PopupWindowSupport7;
import com.telsario.filedwork.smartcontainers.adapter.BillStatusAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <pre>
 *     des   : 自定义选择时间
 * </pre>
 */
public class DatePopupWindow extends PopupWindowSupport7 {
    private Context mContext;
    private View popupView;
    private List<KeyValueBean> mDataList;
    private RelativeLayout mRLayout;                         //布局
    private ListView mLvDate;                               //列表控件

    private BillStatusAdapter mBillStatusAdapter;

    /**
     * Set only when a listener is present and the row is 0, 1 or 2. Row 3 keeps the last value,
     * which is null if nothing was picked before.
     */
    private String mEndTime;  //截止日期

    private String mSelectId;                                    //选中的元素id
    private String mSelectName;

    private ItemListener mItemListener;


    public void setListener(ItemListener itemListener) {
        this.mItemListener = itemListener;
    }

    public DatePopupWindow(Context context) {
        // Matching the parent in both directions lets the translucent background cover the whole
        // screen above the list.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContext = context;
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_date, null);
        setContentView(popupView);
        setOutsideTouchable(true);
        setFocusable(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A translucent black fill dims the screen behind the list.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // y is relative to popupView, so a release above mRLayout's top (the dimmed area)
                // closes the popup. Returning true consumes every touch on this view.
                int top = mRLayout.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        // Order matters: init builds the adapter from mLvDate, which findViews sets, and
        // addListener attaches to that adapter.
        findViews();
        init();
        addListener();
    }

    public void showAtBottom(View anchor) {
        this.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void findViews() {
        mRLayout = (RelativeLayout) popupView.findViewById(R.id.rl_layout);
        mLvDate = (ListView) popupView.findViewById(R.id.lv_date);
    }

    private void init() {
        // 初始化
        initDateList();
        mBillStatusAdapter = new BillStatusAdapter(mContext);
        // mSelectId is still null here, because setSelectId can only be called after construction,
        // and setSelectId by itself does not pass the value to the adapter.
        mBillStatusAdapter.setData(mDataList, mSelectId);
        mLvDate.setAdapter(mBillStatusAdapter);
    }

    /**
     * 初始化日期选择退
     */
    private void initDateList() {
        mDataList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int mMonth = calendar.get(Calendar.MONTH);
        for (int i = 0; i < 4; i++) {
            KeyValueBean keyValueBean = new KeyValueBean();
            // Keys "0" to "3" equal the list positions, so a position and its key name the same
            // option.
            keyValueBean.setKey("" + i);
            if (i == 0) {
                keyValueBean.setValue("永久有效");
            } else if (i == 1) {
                keyValueBean.setValue("本月内有效（截止：" + getYearMonthDay(0) + "）");
            } else if (i == 2) {
                keyValueBean.setValue("近三个月有效（截止：" + getYearMonthDay(2) + "）");
            } else if (i == 3) {
                keyValueBean.setValue("自定义");
            }
            mDataList.add(keyValueBean);
        }
    }

    /**
     * 获取截至日期
     */
    private String getYearMonthDay(int position) {
        Calendar calendar = Calendar.getInstance();
        int mMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based; in March it gives 2, so an offset of 2 passes 4 to
        // DateUtil.getDayOfMonthLast.
        return DateUtil.getDayOfMonthLast(mMonth + position);
    }


    /**
     * 事件监听
     */
    private void addListener() {
        // position indexes mDataList, whose four rows match the branches below.
        mBillStatusAdapter.setListener(position -> {
            mSelectId = mDataList.get(position).getKey();
            mSelectName = mDataList.get(position).getValue();
            if (mItemListener != null) {
                //获取截至日期
                if (position == 0) {
                    mEndTime = "永久有效";
                } else if (position == 1) {
                    mEndTime = getYearMonthDay(0);
                } else if (position == 2) {
                    mEndTime = getYearMonthDay(2);
                }

                mItemListener.itemClick(position, mSelectId, mSelectName, mEndTime);
            }
            // The popup closes after every tap, even when no listener is set.
            dismiss();

        });
    }

    /**
     * 更新数据
     */
    private void updateData() {
        // Empties the list in place, so the adapter and mDataList keep sharing one now-empty list.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList.clear();
        }
        mBillStatusAdapter.setData(mDataList, mSelectId);
    }

    /**
     * 设置列表高度，无数据时关闭
     */
    private void setViewPadding() {
        if (mDataList == null || mDataList.size() == 0) {
            dismiss();
            return;
        }
        // For example, on a 2000px screen where 45dp is 135px and 1dp is 3px, four rows need
        // 4*135+3 = 543px, which is below the 1200px cap, so 543 is used.
        int maxHeight = UIUtils.getScreenHeight(mContext) * 3 / 5;
        int height = mBillStatusAdapter.getCount() * UIUtils.dip2px(45) + UIUtils.dip2px(1);
        // The cast requires mRLayout's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRLayout.getLayoutParams();
        if (maxHeight > height) {
            layoutParams.height = height;
        } else {
            layoutParams.height = maxHeight;
        }
        mRLayout.setLayoutParams(layoutParams);
    }

    /**
     * 给标记赋值
     */
    public void setSelectId(String selectId) {
        this.mSelectId = selectId;
    }


    /**
     * 回调接口
     */
    public interface ItemListener {
        /**
         * dateTime is mEndTime: the text "永久有效" for row 0, a month-end date for rows 1 and 2, and
         * the earlier value for row 3.
         */
        void itemClick(int position, String id, String name,String dateTime);
    }


}
