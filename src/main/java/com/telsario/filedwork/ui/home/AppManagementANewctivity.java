/*
 * Edits the user's home-screen app list: a draggable grid of chosen apps, capped at 14, sits above
 * a grouped list of all functions. Both lists arrive as Intent extras. EventBus events add or
 * remove grid entries and flip the matching function's isHas flag so the two lists stay in step.
 * "Done" posts the grid's ids, in order, to the server. "Cancel" and Back compare that order with
 * a snapshot taken on open, and ask for confirmation before discarding any change.
 */
package com.telsario.filedwork.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AppCenterBean;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.MyAppFunctionOneNewAdapter;
import com.telsario.filedwork.ui.adapter.MyAppManagementNewAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.DragGridView;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.flutterspark.FlutterSpark;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AppManagementANewctivity extends BaseActivity {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.gv_myapp)
    DragGridView gv_myapp;
    @BindView(R.id.lv)
    ListView lv;

    /**
     * Current grid contents, in display order; the grid adapter, events and drag handler all work
     * on this one list.
     */
    private ArrayList<MenuBean> mDatasApp = new ArrayList<>();
    /**
     * Ids of the grid as opened, filled once in initData; this is the baseline that isGiveEdit
     * compares against.
     */
    private ArrayList<String> mDatasIdOld = new ArrayList<>();
    /**
     * Scratch id list, rebuilt from mDatasApp just before each save or comparison.
     */
    private ArrayList<String> mDatasId = new ArrayList<>();
    private ArrayList<AppCenterBean> mDataFunction = new ArrayList<>();
    private MyAppManagementNewAdapter mAdapter = null;
    private MyAppFunctionOneNewAdapter myAdapter = null;
    /**
     * Passed to the grid adapter; the add check and the trim in initData use the literal 14 rather
     * than this field.
     */
    private final int mMaxAppNum = 14;

    /**
     * Puts both lists in the Intent under the same keys that initData reads back, so the names
     * must match on both sides.
     */
    public static void actionStart(Context context, ArrayList<MenuBean> mDatasApp, ArrayList<AppCenterBean> mDataFunction) {
        Intent intent = new Intent(context, AppManagementANewctivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("mDatasApp", mDatasApp);
        bundle.putParcelableArrayList("mDataFunction", mDataFunction);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_app_management_new);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; while registered, the two onEventMain
        // handlers receive posted events.
        EventBus.getDefault().register(this);
        ll_root.setBackgroundColor(getResources().getColor(R.color.white));
        Bundle extras = getIntent().getExtras();
        // A missing extra leaves that list as the empty ArrayList from its field initializer.
        if (extras != null) {
            if (extras.containsKey("mDatasApp")) {
                mDatasApp = extras.getParcelableArrayList("mDatasApp");
            }
            if (extras.containsKey("mDataFunction")) {
                mDataFunction = extras.getParcelableArrayList("mDataFunction");
            }
        }
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv_left.setPadding(28, 0, 0, 0);
        tv_left.setText("取消");
        tv_left.setTextColor(getResources().getColor(R.color.col_666));
        tv_left.setCompoundDrawables(null, null, null, null);
        tv_title.setText("应用管理");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("完成");
        tv_right.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        tv_right.setPadding(0, 0, 28, 0);
        tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
        tv_right.setCompoundDrawables(null, null, null, null);
        mAdapter = new MyAppManagementNewAdapter(this, mMaxAppNum);
        // Both id lists are copied before the trim below, so the baseline keeps every id that was
        // passed in.
        for (int i = 0; i < mDatasApp.size(); i++) {
            mDatasId.add(mDatasApp.get(i).id);
            mDatasIdOld.add(mDatasApp.get(i).id);
        }
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder2("我的应用 (按住拖动调整排序)",
                "我的应用 ", getResources().getColor(R.color.col_333), 13, "(按住拖动调整排序)", getResources().getColor(R.color.col_666), 13);
        tv_name.setText(spannableStringBuilder);
        if (mDatasApp.size() >= 14) {
            // Walks down from the end and removes only while the list is longer than 14, which
            // keeps the first 14 entries. For 16 items it removes index 15, then index 14, and
            // then stops.
            for (int i = mDatasApp.size() - 1; i >= 0; i--) {
                if (mDatasApp.size() > 14) {
                    mDatasApp.remove(i);
                }
            }
        }
        mAdapter.setData(mDatasApp);
        gv_myapp.setAdapter(mAdapter);
        gv_myapp.setSelector(new ColorDrawable(0));//透明选择器

        myAdapter = new MyAppFunctionOneNewAdapter(this);
        myAdapter.setData(mDataFunction);
        lv.setAdapter(myAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(String obj) {
        String menuId = obj;
        for (int i = mDatasApp.size() - 1; i >= 0; i--) {
            if (menuId.equalsIgnoreCase(mDatasApp.get(i).id)) {
                mDatasApp.remove(i);
            }
        }
        mAdapter.notifyDataSetChanged();
        for (int i = 0; i < mDataFunction.size(); i++) {
            for (int j = 0; j < mDataFunction.get(i).secondList.size(); j++) {
                if (menuId.equalsIgnoreCase(mDataFunction.get(i).secondList.get(j).id)) {
                    mDataFunction.get(i).secondList.get(j).isHas = "0";
                    myAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(MenuBean menuBean) {
        if (mDatasApp.contains(menuBean)) {
            for (int i = mDatasApp.size() - 1; i >= 0; i--) {
                if (menuBean.id.equalsIgnoreCase(mDatasApp.get(i).id)) {
                    mDatasApp.remove(i);
                }
            }
        } else {
            if (mDatasApp.size() >= 14) {
                showToast("首页最多添加14个应用");
                return;
            }
            mDatasApp.add(mDatasApp.size(), menuBean);
        }
        mAdapter.notifyDataSetChanged();
        for (int i = 0; i < mDataFunction.size(); i++) {
            for (int j = 0; j < mDataFunction.get(i).secondList.size(); j++) {
                if (menuBean.id.equalsIgnoreCase(mDataFunction.get(i).secondList.get(j).id)) {
                    if ("1".equalsIgnoreCase(menuBean.isHas)) {
                        mDataFunction.get(i).secondList.get(j).isHas = "0";
                    } else {
                        mDataFunction.get(i).secondList.get(j).isHas = "1";
                    }
                    myAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        isGiveEdit();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(v -> {
            isGiveEdit();
        });
        tv_right.setOnClickListener(v -> {
            saveAppMenu();
        });
        // Moves the dragged item from one index to another by adjacent swaps, which shifts the
        // items in between by one. For [A,B,C,D] with from=1 and to=3, this gives [A,C,B,D] and
        // then [A,C,D,B]. Indices outside the list are ignored.
        gv_myapp.setOnChangeListener((from, to) -> {
            if (from < mDatasApp.size() && to < mDatasApp.size()) {
                MenuBean item = mDatasApp.get(from);
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(mDatasApp, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        Collections.swap(mDatasApp, i, i - 1);
                    }
                }
                mDatasApp.set(to, item);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void saveAppMenu() {
        // Returns with a toast when there is no network, before any request is built.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络为连接，请检查网络！");
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        if (!mDatasId.isEmpty()) {
            mDatasId.clear();
        }
        // Rebuilds the ids from the current grid order, so drags and event toggles are all
        // included.
        for (int i = 0; i < mDatasApp.size(); i++) {
            mDatasId.add(mDatasApp.get(i).id);
        }
        StringBuffer menuId = new StringBuffer();
        if (!mDatasId.isEmpty()) {
            for (String s : mDatasId) {
                menuId.append(s);
                menuId.append(",");
            }
            // Joins the ids with commas and drops the trailing comma: "a" and "b" become "a,b,"
            // and then "a,b". An empty grid sends an empty string.
            requestParams.put("menuIds", menuId.toString().substring(0, menuId.toString().length() - 1));
        } else {
            requestParams.put("menuIds", "");
        }
        HttpUtils.post(this, Constants.MENU_SAVEMYMENU, requestParams, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
                // onStart shows the loading dialog and onFinish closes it; both run around success
                // and failure alike.
                showLoadingDialog("正在加载...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    jsonObject.optString("result");
                    // The body's "success" flag decides the outcome, not the HTTP status, and
                    // "info" is shown as a toast in both branches.
                    if (success) {
                        showToast(info);
                        mDatasIdOld.clear();
                        mDatasId.clear();
                        // Before closing, sets a static flag on AppCenterActivity and sends an
                        // "updateMyApp" event with an empty map through FlutterSpark.
                        AppCenterActivity.isFefresh = true;
                        FlutterSpark.instance().sendEvent("updateMyApp", new HashMap<>());
                        finish();
                    } else {
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    private void isGiveEdit() {
        // Rebuilds the current ids so they can be compared against the snapshot taken on open.
        if (!mDatasId.isEmpty()) {
            mDatasId.clear();
        }
        for (int i = 0; i < mDatasApp.size(); i++) {
            mDatasId.add(mDatasApp.get(i).id);
        }
        // The check is order-sensitive, so a drag-only reorder counts as a change and brings up
        // the dialog.
        if (compare(mDatasIdOld, mDatasId)) {
            this.finish();
        } else {
            // The dialog is created only when none is held; the dismiss listener below sets the
            // field back to null, so the next call builds a new one.
            if (mMaterialDialog == null) {
                mMaterialDialog = new MaterialDialog(this);
            }
            mMaterialDialog.setTitle("温馨提示")
                    .setMessage("是否放弃本次标签的编辑？")
                    .setPositiveButton("确认", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mDatasIdOld.clear();
                            mDatasId.clear();
                            mMaterialDialog.dismiss();
                            AppManagementANewctivity.this.finish();
                        }
                    })
                    .setNegativeButton("取消", v -> {
                        if (mMaterialDialog != null) {
                            mMaterialDialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(false)
                    .setOnDismissListener(dialog -> mMaterialDialog = null)
                    .show();
        }
    }

    /**
     * Two lists are equal only when they have the same size and every element equals the one at
     * the same index. The Comparable bound is not used beyond that.
     */
    public <T extends Comparable<T>> boolean compare(List<T> l1, List<T> l2) {
        if (l1.size() != l2.size()) return false;
        for (int i = 0; i < l1.size(); i++) {
            if (!l1.get(i).equals(l2.get(i))) return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
