/*
 * Shows a grid of actions for one customer and opens the chosen one. The customer and the menu
 * entries arrive as intent extras written by actionStart and are read back in initData. initUI
 * must bind the views before initData and initListener use the grid. A tapped entry is handled
 * only when its isUseful flag is "1". An H5 entry opens a web page, and any other entry goes by
 * its menu code to a visit log, an information form, a visit plan or a quotation. The visit log
 * and the information form first ask for location permission on API 23 and above.
 */
package com.telsario.filedwork.ui.visit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.interfaces.userstate.IsFirstContext;
import com.telsario.filedwork.quotation.view.QuotationAddActivity;
import com.telsario.filedwork.ui.adapter.AddMenuVisitAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddCustBoardVisitEntranceActivity extends BaseActivity {

    @BindView(R.id.gv)
    GridView gv;

    private int[] icon = {R.mipmap.visit_log, R.mipmap.info_collect, R.mipmap.new_plan};

    private String[] iconName = {"日常拜访", "信息采集", "新增计划"};
    private Runnable mBlurRunnable;
    private List<Map<String, Object>> data_list;
    private SimpleAdapter sim_adapter;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    private String mCstId;

    /**
     * Writes the customer as a Serializable under "cust" and the menu list under "addMenu", the
     * same keys that initData reads back.
     */
    public static void actionStart(Context context, CustomerDetailBean.Customer customer, ArrayList<MenuBean> addMenu) {
        Intent intent = new Intent(context, AddCustBoardVisitEntranceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cust", customer);
        bundle.putParcelableArrayList("addMenu", addMenu);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private CustomerDetailBean.Customer cust;
    private ArrayList<MenuBean> addMenu;

    private AddMenuVisitAdapter addMenuVisitAdapter = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_add_visit_enter);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Each extra is read only if its key is present; a missing one leaves its field null.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("cust")) {
                cust = (CustomerDetailBean.Customer) bundle.getSerializable("cust");
            }
            if (bundle.containsKey("addMenu")) {
                addMenu = bundle.getParcelableArrayList("addMenu");
            }
        }
        // A "cust" extra is required: without it cust stays null and this line throws a
        // NullPointerException.
        mCstId = cust.cstId;

        addMenuVisitAdapter = new AddMenuVisitAdapter(this);
        addMenuVisitAdapter.setData(addMenu);
        gv.setAdapter(addMenuVisitAdapter);
        // Colour 0 is fully transparent, so pressed grid cells show no default highlight.
        gv.setSelector(new ColorDrawable(0));
        gv.setLayoutAnimation(getAnimationController());

    }

    @Override
    protected void initListener() {
        gv.setOnItemClickListener((parent, view, position, id) -> {

            // The click position indexes addMenu directly, which works because the adapter was
            // given that same list.
            MenuBean menuBean = addMenu.get(position);
            // Both flags are compared to "1" with the constant on the left, so a null flag counts
            // as off instead of throwing.
            if ("1".equalsIgnoreCase(menuBean.isUseful)) {
                // The H5 flag is checked before any menu code, so an H5 entry always goes to the
                // web view with its name as title and its linkUrl as URL.
                if ("1".equalsIgnoreCase(menuBean.isH5)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", menuBean.name);
                    bundle.putString("url", menuBean.linkUrl);
                    IsFirstContext.getIsFirstContext().toPrivacyAuthentication(this, WebViewActivity.class, bundle);
                } else if ("surperman2:index:custom:add:dailyVisit".equalsIgnoreCase(menuBean.menuCode)) {
                    //日常拜访
                    openVisitLog();

                } else if ("surperman2:index:custom:add:dataCollection".equalsIgnoreCase(menuBean.menuCode)) {
                    //信息采集
                    openVisitInfo();

                } else if ("surperman2:index:custom:add:visitPlan".equalsIgnoreCase(menuBean.menuCode)) {
                    //新增计划
                    Bundle bundle = new Bundle();
                    // The visit plan screen receives type "1" along with the whole customer
                    // object, not just its id.
                    bundle.putString("type", "1");
                    bundle.putSerializable("cust", cust);
                    openActivityAndCloseThis(NewVisitPlanActivity.class, bundle);

                } else if ("surperman2:index:custom:add:createQuotation".equalsIgnoreCase(menuBean.menuCode)) {
                    //创建报价
                    QuotationAddActivity.actionStart(mContext, mCstId, 0);
                    // The quotation screen is started with the customer id, and this menu is then
                    // finished so it does not stay behind it. An enabled entry whose code matches
                    // no branch does nothing.
                    finish();
                }
            } else {
                // Any entry whose isUseful is not "1" only shows a toast and stays on this screen.
                showToast("功能开发中，敬请期待");
            }
        });

        btn_cancel.setOnClickListener(v -> {
            backToFront();
        });

    }

    private void openVisitInfo() {
        int version = Build.VERSION.SDK_INT;
        // Below API 23 location permission is granted at install time, so the form opens directly
        // with the customer id and visit type "2".
        if (version < 23) {
            Intent intent = new Intent(AddCustBoardVisitEntranceActivity.this, VisitingNewInformationActivity.class);
            intent.putExtra("customerId", mCstId);
            intent.putExtra("visitType", "2");
            startActivity(intent);
            finish();
        } else {
            // From API 23 on, fine and coarse location are requested first, and the form opens and
            // this screen closes only in onGranted.
            Acp.getInstance(AddCustBoardVisitEntranceActivity.this).request(new AcpOptions.Builder()
                            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(AddCustBoardVisitEntranceActivity.this, VisitingNewInformationActivity.class);
                            intent.putExtra("customerId", mCstId);
                            intent.putExtra("visitType", "2");
                            startActivity(intent);
                            finish();
                        }

                        // On denial nothing happens, and the menu stays open.
                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });
        }
    }

    private void openVisitLog() {
        int version = Build.VERSION.SDK_INT;
        if (version < 23) {
            // Same permission split as openVisitInfo: below API 23 the visit log opens at once
            // with this customer's id, and above that only after location is granted.
            VisitingNew2LogActivity.actionStart(mContext, "", mCstId, "1", 0, false);
            finish();
        } else {
            Acp.getInstance(AddCustBoardVisitEntranceActivity.this).request(new AcpOptions.Builder()
                            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .build(),
                    new AcpListener() {
                        @Override
                        public void onGranted() {
                            VisitingNew2LogActivity.actionStart(mContext, "", mCstId, "1", 0, false);
                            finish();
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                        }
                    });
        }
    }

    /**
     * Each grid cell fades from 0 to 1 while sliding up from one of its own heights below to its
     * place, both over 100 ms. The delay of 0.5 is a fraction of that duration, so cells start 50
     * ms apart in index order. With three cells they start at 0, 50 and 100 ms, and all are in
     * place by 200 ms.
     */
    protected LayoutAnimationController getAnimationController() {

        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(100);
        set.addAnimation(animation);
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(100);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(
                set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    @Override
    public void onBackPressed() {
        // Back uses the same exit as the cancel button, so both leave with the slide-down
        // animation.
        backToFront();
    }

    private void backToFront() {
        finish();
        // The transition override must come right after finish to apply to this exit: a fade-in
        // for the screen below and a slide down for this one.
        overridePendingTransition(R.anim.enter_in_fade, R.anim.exit_out_down);
    }
}
