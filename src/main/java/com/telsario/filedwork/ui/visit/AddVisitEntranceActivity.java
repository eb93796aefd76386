/*
 * Shows a three-column grid of general "add" actions and routes a tap by its menu code. The
 * entries arrive in the "secondList" extra, which actionStart writes and getData reads back.
 * getData runs after the adapter is attached, so the list shows on first layout. Some branches
 * start a customer picker (mode 1 for a daily visit, mode 2 for data collection) rather than the
 * target screen. Cancel and back both close the screen with a slide-down animation.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.customer.view.VerifyPhoneActivity;
import com.telsario.filedwork.ui.adapter.HomeAddAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.projectonline.twophase.FillTrainingActivity;
import com.telsario.filedwork.ui.search.SearchSaleOrderHistoricalRecordsActivity;

import java.util.ArrayList;
import java.util.List;

public class AddVisitEntranceActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    private HomeAddAdapter mAdapter = null;
    private List<MenuBean> menuBeanList = new ArrayList<>();

    public static void actionStart(Context context, List<MenuBean> list) {
        Intent intent = new Intent(context, AddVisitEntranceActivity.class);
        Bundle bundle = new Bundle();
        // The list is cast to ArrayList at runtime, so callers must pass an ArrayList of MenuBean
        // or this throws ClassCastException.
        bundle.putParcelableArrayList("secondList", (ArrayList<? extends Parcelable>) list);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_visit_entrance);
        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        mAdapter = new HomeAddAdapter(this);
        // Three columns, so entries fill row by row, three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(mAdapter);

        getData();
    }

    @Override
    protected void initListener() {
        // equalsIgnoreCase on the constant returns false for a null code, so an entry with a null
        // or unknown code matches no branch and nothing happens.
        mAdapter.setOnItemClickListener((position, itemBean) -> {
            MenuBean menuBean = (MenuBean) itemBean;
            String menuCode = menuBean.menuCode;
            if ("surperman2:index:add:addCustom".equalsIgnoreCase(menuCode)) {
                // 新增客户
                openActivityAndCloseThis(VerifyPhoneActivity.class);

            } else if ("surperman2:index:add:dailyVisit".equalsIgnoreCase(menuCode)) {
                // 日常拜访
                CustomSelectActivity.actionStart(mContext, 1, null);
                // These branches finish only after starting the picker, so the menu leaves the
                // back stack.
                finish();

            } else if ("surperman2:index:add:dataCollection".equalsIgnoreCase(menuCode)) {
                // 信息采集
                CustomSelectActivity.actionStart(mContext, 2, null);
                finish();

            } else if ("surperman2:index:add:visitPlan".equalsIgnoreCase(menuCode)) {
                // 新增计划
                openActivityAndCloseThis(NewVisitPlanActivity.class);
            } else if ("surperman2:index:add:addTrain".equalsIgnoreCase(menuCode)) {
                // 培训报名
                openActivityAndCloseThis(FillTrainingActivity.class);
            } else if ("surperman2:index:add:createQuotation".equalsIgnoreCase(menuCode)) {
                // 创建报价
                SearchSaleOrderHistoricalRecordsActivity.actionStart(mContext, 11);
                finish();
            }
        });

        mBtnCancel.setOnClickListener(v -> backToFront());
    }

    @Override
    public void onBackPressed() {
        backToFront();
    }

    private void backToFront() {
        finish();
        // Must follow finish directly for the custom exit transition to take effect.
        overridePendingTransition(R.anim.enter_in_fade, R.anim.exit_out_down);
    }

    private void getData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // This replaces the initial empty list; a missing key leaves the field null, and the
            // adapter then keeps no data.
            menuBeanList = bundle.getParcelableArrayList("secondList");
            if (menuBeanList != null) {
                // The entries are copied in order into an ArrayList of Object, the list type
                // passed to the adapter's setData.
                ArrayList<Object> tempList = new ArrayList<>();
                for (int i = 0; i < menuBeanList.size(); i++) {
                    tempList.add(menuBeanList.get(i));
                }
                mAdapter.setData(tempList);
            }
        }
    }
}
