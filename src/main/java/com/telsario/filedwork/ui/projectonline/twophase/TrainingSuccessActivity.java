/*
 * Shows a fixed "submission succeeded" screen for one training record whose id arrives as an
 * intent extra. It offers two exits: open that record's details, or go back to the main menu.
 * actionStart packs the id, initData reads it into trainId, and the details click handler passes
 * trainId on.
 */
package com.telsario.filedwork.ui.projectonline.twophase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.projectonline.TrainDetailActivity;

/**
 * desc : 培训提交成功
 */
public class TrainingSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_return_home)
    TextView tv_return_home;
    private String trainId;
    /**
     * Extras key for the training id. actionStart writes it and initData reads it through this
     * same constant, so its text only has to match itself.
     */
    public final static String TRAIN_ID="tranId";
    public static void actionStart(Context context, String id) {
        Intent intent = new Intent(context, TrainingSuccessActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString(TrainingSuccessActivity.TRAIN_ID,id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void initUI() {
        setContentView(R.layout.ac_training_success);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("提交成功");
        // If there are no extras or no id key, trainId stays null and the details click passes
        // null on.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(TRAIN_ID)) {
                this.trainId=bundle.getString(TRAIN_ID);
            }
        }
    }

    @Override
    protected void initListener() {
        tv_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainDetailActivity.actionStart(TrainingSuccessActivity.this,trainId,true);
            }
        });
        tv_return_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Page index 0 goes to the menu screen through this bundle.
                bundle.putInt("page", 0);
                openActivityAndCloseThis(MenuActivity.class, bundle);
                finish();
            }
        });
    }

    /**
     * Left empty and never calls super, so the hardware back key does nothing here; the user
     * leaves only through the two buttons.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Also left empty, so this BaseActivity callback does nothing on this screen.
     */
    @Override
    public void onBack(View view) {

    }
}
