/*
 * A full-width pop-up that lists bill statuses as key/value rows and reports the row the user
 * taps. Callers first store the status beans and the selected id with setData, then call
 * updateView with a tab TextView and a view type. updateView rebuilds the rows from the stored
 * beans, passes them to the adapter, and sizes the list container, or dismisses the pop-up when
 * there are no rows. Tapping a row records its key and name, notifies the listener, recolors the
 * tab and closes the pop-up.
 */
package com.telsario.filedwork.smartcontainers.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.librarypublic.utils.UIUtils;
import com.telsario.filedwork.smartcontainers.adapter.BillStatusAdapter;
import com.telsario.filedwork.smartcontainers.bean.BillStatusBean;

import java.util.ArrayList;
import java.util.List;

public class StatusPopupWindow extends PopupWindow {

    /**
     * View types for updateView and setViewPadding; any value other than VIEW_STATUS takes the
     * business-type branch.
     */
    public static final int VIEW_STATUS = 0;
    public static final int VIEW_BUSINESS_TYPE = 1;
    private View mLine;
    private List<KeyValueBean> mDataList;
    private BillStatusAdapter mBillStatusAdapter;
    /**
     * 目标view
     */
    private View popupView;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 控件
     */
    private ListView mLvSort;
    private RelativeLayout mRLayout;

    private String mSelectId;
    private String mSelectName;
    private boolean isRadio = true ;
    private List<BillStatusBean> statusList;

    private StatusListener mStatusListener;

    /**
     * Set by updateView and recolored in setTabColor, so updateView must run before any row can be
     * clicked.
     */
    TextView tab;


    public void setListener(StatusListener mStatusListener) {
        this.mStatusListener = mStatusListener;
    }

    /**
     * 构造方法
     *
     * @param context  页面上下文
     */
    public StatusPopupWindow(Context context) {
        super(context);
        this.mContext = context;

        LayoutInflater inflaterMenu = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = LayoutInflater.from(context).inflate(R.layout.popup_bill_status, null);
        setContentView(popupView);

        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));

        // Consumes every touch on the content view. It dismisses only on ACTION_UP below the
        // bottom of mRLayout, the area under the list. mRLayout is assigned by findViews before
        // any touch can arrive.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int bottom = mRLayout.getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // The order matters: init needs mLvSort from findViews, and addListener needs the adapter
        // created in init.
        findViews();
        init();
        addListener();

    }


    private void findViews() {
        mRLayout = (RelativeLayout) popupView.findViewById(R.id.rl_layout);
        mLvSort = (ListView) popupView.findViewById(R.id.lv_status);
        mLine = popupView.findViewById(R.id.line);


    }

    private void init() {
        mBillStatusAdapter = new BillStatusAdapter(mContext);
        mLvSort.setAdapter(mBillStatusAdapter);

    }


    private void addListener() {
        // The adapter position indexes mDataList, the same list instance that updateData hands to
        // the adapter.
        mBillStatusAdapter.setListener(position -> {
            mSelectId = mDataList.get(position).getKey();
            mSelectName = mDataList.get(position).getValue();
            if (mStatusListener != null) {
                mStatusListener.statusItemClick(position, mSelectId, mSelectName);
            }

            setTabColor();
            dismiss();

        });
    }

    private void setTabColor() {

        tab.setTextColor(mContext.getResources().getColor(R.color.col_333));
    }

    public void updateView(TextView tab, int type) {

        this.tab = tab;

        // Both branches hide the divider; the type changes only isRadio and the height rule used
        // in setViewPadding.
        if (type == VIEW_STATUS) {
            mLine.setVisibility(View.GONE);
            isRadio = false ;
            updateData(type);
        } else {
            mLine.setVisibility(View.GONE);
           isRadio = true ;
            updateData(type);
        }


    }




    /**
     * Reuses one list by clearing it, so the adapter keeps the same instance. Each bean's value
     * becomes the row key and its name becomes the row value. A null statusList leaves the list
     * empty, and setViewPadding then dismisses the pop-up.
     */
    private void updateData(int type) {
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        } else {
            mDataList.clear();
        }
        if (statusList != null) {
            for (int i = 0; i < statusList.size(); i++) {
                KeyValueBean mKeyValueBean = new KeyValueBean();
                mKeyValueBean.setKey(statusList.get(i).getValue());
                mKeyValueBean.setValue(statusList.get(i).getName());
                mDataList.add(mKeyValueBean);
            }
        }

        // Passes the currently selected key along with the rows.
        mBillStatusAdapter.setData(mDataList,mSelectId);

        setViewPadding(type);
    }

    private void setViewPadding(int type) {
        if (mDataList == null || mDataList.size() == 0) {
            dismiss();
            return;
        }

        // 列表高度最多占屏幕高度的 3/5
        int h = UIUtils.getScreenHeight(mContext)*3/5;
        // For VIEW_STATUS, the height is 1dp plus 42dp per row plus 1dp between rows, so 5 rows
        // give 1 + 210 + 4 = 215dp. Otherwise it is 1dp plus 45dp per row, so 5 rows give 226dp.
        // Either result is capped at h, which is 1200px on a 2000px-high screen.
        int height;
        if (type == VIEW_STATUS) {
            height = (UIUtils.dip2px(1) + mBillStatusAdapter.getCount() * UIUtils.dip2px(42) + (mBillStatusAdapter.getCount()-1) * UIUtils.dip2px(1));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRLayout.getLayoutParams();
            params.height = h > height ? height : h;
            mRLayout.setLayoutParams(params);
        } else {

            height = (UIUtils.dip2px(1) + mBillStatusAdapter.getCount() * UIUtils.dip2px(45));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRLayout.getLayoutParams();
            params.height = h > height ? height : h;
            mRLayout.setLayoutParams(params);
        }

    }

    /**
     * Only stores the values; they take effect on the next updateView call.
     */
    public  void setData(List<BillStatusBean> statusList,String billStatusId){
        this.statusList = statusList ;
        this.mSelectId = billStatusId ;
    }

    /**
     * 点击回调
     */
    public interface StatusListener {
        /**
         * 点击
         *
         * @param position 第几个
         * @param key 选中项的 key
         * @param value 选中项的名称
         */
        void statusItemClick(int position, String key, String value);
    }
}
