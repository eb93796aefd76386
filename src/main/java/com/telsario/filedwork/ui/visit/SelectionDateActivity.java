/*
 * Lets the user pick a start day and an end day and returns them to the calling activity as
 * "startTime" and "endTime" extras. Incoming extras prefill both fields. Tapping either row sets
 * type and opens the single shared date picker, whose callback writes into the field that type
 * selects. Saving checks that both fields are filled and that the start is not after the end, then
 * sets RESULT_OK and finishes.
 */
package com.telsario.filedwork.ui.visit;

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
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.ui.base.BaseActivity;

import cz.msebera.android.httpclient.util.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SelectionDateActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.ly_start_date)
    LinearLayout ly_start_date;

    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.ly_end_date)
    LinearLayout ly_end_date;

    @BindView(R.id.tv_save_date)
    TextView tv_save_date;
    private ACache mAcache;
    private TimeListener listener;
    TimePickerView tpvTime;
    /**
     * 0 makes the picker fill the start field and 1 the end field; each row tap sets it just
     * before showing the picker.
     */
    private int type = 0;
    private String startTime;
    private String endTime;

    /**
     * Starts for a result under SEL_DATE, so the context must be the calling activity; the dates
     * set on save come back to its onActivityResult.
     */
    public static void actionStart(Context context, String startTime, String endTime) {
        Intent intent = new Intent(context, SelectionDateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        bundle.putString("endTime", endTime);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, RequestCode.SEL_DATE);
    }


    public void setViewOnclickListener(TimeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_selection_date);

        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("自定义选择日期");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("startTime")) {
                startTime = bundle.getString("startTime");
            }
            if (bundle.containsKey("endTime")) {
                endTime = bundle.getString("endTime");
            }
        }
        // A missing or empty date leaves the field blank with a hint, so it reads as unset until a
        // day is picked.
        if(!TextUtils.isEmpty(startTime)){
            tv_start_date.setText(startTime);
        }else{
            tv_start_date.setHint("请选择");
            tv_start_date.setText("");
        }
        if(!TextUtils.isEmpty(endTime)){
            tv_end_date.setText(endTime);
        }else{
            tv_end_date.setHint("请选择");
            tv_end_date.setText("");
        }
        initTimePickerView();
    }

    private void initTimePickerView() {
        // One picker serves both fields and reads type when a day is confirmed, not when it is
        // built; it shows only year, month and day and opens at the current date.
        tpvTime = new TimePickerBuilder(this, (date, v) -> {
            if (type == 0) {
                String startTime = DateUtil.getYearMonthDay(date);
                tv_start_date.setText(startTime);
            } else if (type == 1) {
                tv_end_date.setText(DateUtil.getYearMonthDay(date));
            }
        })
                .setTitleText("时间选择")
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();


    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(view -> finish());
        ly_start_date.setOnClickListener(view -> {
            type = 0;
            tpvTime.show();
        });


        ly_end_date.setOnClickListener(view -> {
            type = 1;
            tpvTime.show();

        });
        tv_save_date.setOnClickListener(view -> {
            Intent intent = new Intent();
            String startTime = getTextEditValue(tv_start_date);
            String endTime = getTextEditValue(tv_end_date);
            if(TextUtils.isEmpty(startTime)){
                showToast("请选择开始时间！");
                return;
            }
            if(TextUtils.isEmpty(endTime)){
                showToast("请选择结束时间！");
                return;
            }
            //先进行对比判断开始时间是否大于结束时间
            int date_boolean = compare_date(startTime, endTime);
            if (1 == date_boolean) {
                showToast("开始日期必须小于结束日期！");
                return;
            }


            // The result carries the two field texts exactly as shown.
            intent.putExtra("startTime", startTime);
            intent.putExtra("endTime", endTime);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public interface TimeListener {
        void timeBean(TimeBean timeBean);
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns 1 when DATE1 is later, -1 when it is earlier
     * or equal, and 0 when either fails to parse. For example, a start one day after the end gives
     * 1, and the same day on both gives -1.
     */
    public static int compare_date(String DATE1, String DATE2) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = sdf.parse(DATE1);
            Date dt2 = sdf.parse(DATE2);
            if (dt1.after(dt2)) {
                return 1;
            } else {
                return -1;
            }
        } catch (ParseException exception) {
            // A parse failure is only printed; the 0 returned below does not block saving.
            exception.printStackTrace();
        }
        return 0;
    }


}
