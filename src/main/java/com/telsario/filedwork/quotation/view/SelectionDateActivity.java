/*
 * Screen where the user picks one end date and returns it to the activity that opened it.
 * actionStart puts the current end date into the extras and starts the screen for a result under
 * RequestCode.SEL_DATE. initData hides the start-date row, shows the passed date or an empty hint,
 * and builds the year-month-day picker, which writes its choice into tv_end_date. Save reads that
 * text back and returns it under the same "endTime" key with RESULT_OK. tpvTime only exists after
 * initData, so it must have run before the end-date row is tapped.
 */
package com.telsario.filedwork.quotation.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TimeBean;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.ui.base.BaseActivity;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.Calendar;

/**
 * <pre>
 *      des  :自定义选择日期
 * </pre>
 */
public class SelectionDateActivity extends BaseActivity {


    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ly_start_date)
    LinearLayout ly_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.ly_end_date)
    LinearLayout ly_end_date;
    @BindView(R.id.tv_save_date)
    TextView tv_save_date;


    /**
     * Built in initTimePickerView; tapping ly_end_date shows it, so it is null until then.
     */
    TimePickerView tpvTime;

    private String endTime;
    TimeListener listener;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_selection_date);
        // Binding must follow setContentView, because the ids are looked up in the content view
        // just set.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        ly_start_date.setVisibility(View.GONE);
        tv_title.setText("自定义选择日期");
        Bundle bundle = this.getIntent().getExtras();
        // Missing extras or a missing key leave endTime null, and TextUtils.isEmpty treats null as
        // empty, so the hint branch runs.
        if (bundle != null && bundle.containsKey("endTime")) {
            endTime = bundle.getString("endTime");
        }
        if (!TextUtils.isEmpty(endTime)) {
            tv_end_date.setText(endTime);
        } else {
            tv_end_date.setHint("请选择");
            // Clearing the text shows the hint and makes save refuse until a date is picked.
            tv_end_date.setText("");
        }
        initTimePickerView();
    }


    /**
     * 选时间
     */
    private void initTimePickerView() {
        // Runs when the picker confirms; the formatted date becomes the text that save later
        // returns unchanged.
        tpvTime = new TimePickerBuilder(this, (date, v) -> {
            tv_end_date.setText(DateUtil.getYearMonthDay(date));
        }).setTitleText("时间选择")
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
    }


    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> {
            finish();
        });

        ly_end_date.setOnClickListener(v -> {
            tpvTime.show();
        });

        tv_save_date.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The value returned is whatever text is shown: either the date passed in through
            // actionStart or the picker's formatted choice.
            String endTimes = getTextEditValue(tv_end_date);
            if (TextUtils.isEmpty(endTimes)) {
                showToast("请选择截止时间！");
                return;
            }
            intent.putExtra("endTime", endTimes);
            // The result key matches the one actionStart and initData use, so the caller reads it
            // the same way it sent it.
            setResult(RESULT_OK, intent);
            finish();
        });
    }


    /**
     * Starts for a result under SEL_DATE, so the context must be the calling activity; the date
     * set on save comes back to its onActivityResult.
     */
    public static void actionStart(Context context, String endTime) {
        Intent intent = new Intent(context, SelectionDateActivity.class);
        Bundle bundle = new Bundle();
        // A null endTime is stored as-is, and initData then shows the empty hint.
        bundle.putString("endTime", endTime);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, RequestCode.SEL_DATE);
    }


    public void setViewOnclickListener(TimeListener listener) {
        this.listener = listener;
    }

    public interface TimeListener {
        void timeBean(TimeBean timeBean);
    }


}
