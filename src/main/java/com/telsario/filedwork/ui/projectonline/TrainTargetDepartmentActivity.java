/*
 * Lists the stores taking part in one training. actionStart puts a TrainDetail into the intent
 * extras as a Serializable under TRAIN_DETAIL, and initData reads it back under the same key.
 * refreshUI then splits its trainTargetName text into names, and each name becomes one row in a
 * vertical list with dividers.
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TrainDetail;
import com.telsario.filedwork.ui.adapter.TrainDetailAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;

import java.util.ArrayList;

public class TrainTargetDepartmentActivity extends BaseActivity {

    /**
     * actionStart writes the extra under this key and initData reads it back under the same key,
     * so both sides must use this constant.
     */
    public static final String TRAIN_DETAIL="TRAIN_DETAIL";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_train_departments)
    RecyclerView rv_train_departments;

    private TrainDetailAdapter mDepartmentsAdapter;
    /**
     * Holds TrainTargetDepartment rows built in refreshUI, typed as Object to match the adapter's
     * setData.
     */
    private ArrayList<Object> mDepartmentsList = new ArrayList<>();
    private TrainDetail mTrainDetail;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_train_target_department);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("参与培训门店");

        mDepartmentsAdapter = new TrainDetailAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_train_departments.setLayoutManager(manager);
        rv_train_departments.setAdapter(mDepartmentsAdapter);
        rv_train_departments.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider_eb));

        Bundle bundle = this.getIntent().getExtras();
        // A missing bundle or key leaves mTrainDetail null, and refreshUI then returns without
        // filling the list.
        if(bundle != null && bundle.containsKey(TRAIN_DETAIL)) {
            mTrainDetail = (TrainDetail) bundle.getSerializable(TRAIN_DETAIL);
        }
        refreshUI();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void refreshUI(){
        if(mTrainDetail==null){
            return;
        }
        String trainTargetName=mTrainDetail.getTrainTargetName();
        if(!TextUtils.isEmpty(trainTargetName)) {
            try {
                // Full-width commas and enumeration commas become ASCII commas so one split
                // handles all three separators; for example, A，B、C becomes A,B,C and yields three
                // rows.
                if (trainTargetName.contains("，")) {
                    trainTargetName = trainTargetName.replace("，", ",");
                }
                if (trainTargetName.contains("、")) {
                    trainTargetName = trainTargetName.replace("、", ",");
                }
                // String.split drops trailing empty pieces, so A,B, gives two rows, while A,,B
                // keeps an empty middle name as a row of its own.
                String[] departments = trainTargetName.split(",");
                if (departments != null && departments.length > 0) {
                    for (String departmentName : departments) {
                        TrainDetail.TrainTargetDepartment targetDepartment = new TrainDetail.TrainTargetDepartment();
                        targetDepartment.setDepartmentName(departmentName);
                        mDepartmentsList.add(targetDepartment);
                    }
                }
            }catch (Exception e){

            }
            // setData is reached only when trainTargetName is non-empty, so an empty name leaves
            // the adapter without data.
            mDepartmentsAdapter.setData(mDepartmentsList);
        }
    }

    /**
     * Callers pass the TrainDetail here; it travels as a Serializable extra under TRAIN_DETAIL,
     * which initData reads back.
     */
    public static void actionStart(Context context,TrainDetail trainDetail) {
        Intent intent=new Intent(context,TrainTargetDepartmentActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable(TRAIN_DETAIL,trainDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
