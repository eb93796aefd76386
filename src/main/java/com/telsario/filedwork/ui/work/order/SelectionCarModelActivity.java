/*
 * Shows the car models that match a VIN code and lets the user copy the VIN, open a model's
 * details, search its accessories, or pass the list on. actionStart passes the VIN and a mode
 * flag. initData reads them, wires the adapter to mDataList and, when the network is up, asks the
 * presenter to query by VIN. The presenter answers through queryCarModelByConditionSuc, which
 * refreshes the list and records the VIN with the first model name in a per-user history in
 * ACache. The mode flag turns the right title into a "send to service group" button and changes
 * where the select button leads. A result from the goods list page, request 6009, is passed back
 * to this screen's caller.
 */
package com.telsario.filedwork.ui.work.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.HistoryRecordBean;
import com.telsario.filedwork.bean.SearchProductBean;
import com.telsario.filedwork.bean.VinCarModel;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.JsonUtil;
import com.telsario.filedwork.product.bean.SelectionCarModelBean;
import com.telsario.filedwork.product.contract.ISelectionCarModelContract;
import com.telsario.filedwork.product.presenter.SelectionCarModelPresenter;
import com.telsario.filedwork.route.QuotationRoutes;
import com.telsario.filedwork.ui.adapter.SelectionCarAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.search.SearchVinActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Description: <选择车型界面>
 *
 */

public class SelectionCarModelActivity extends BaseActivity implements ISelectionCarModelContract.IView {
    /**
     * These views are filled by ButterKnife.bind in initUI and are null before it runs.
     */
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_vin_code)
    TextView mTvVinCode;
    @BindView(R.id.tv_copy)
    TextView mTvCopy;
    @BindView(R.id.lv_car)
    ListView mLvCar;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.tv_select)
    TextView mTvSelect;

    private SelectionCarAdapter mAdapter = null;
    private String mVinCode;
    /**
     * Starts empty and is replaced whole by a non-null query result. The adapter and the
     * send-to-group button both read from it.
     */
    private List<SelectionCarModelBean> mDataList = new ArrayList<>();
    private SelectionCarModelPresenter mPresenter = null;
    /**
     * A boxed Boolean that defaults to false and is unboxed in each if that tests it.
     */
    private Boolean mIsShowSendGroup = false;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;
    /**
     * Set only when the extras carry SearchProductBeanJson, which actionStart does not put. While
     * it is null, an accessory search click does nothing.
     */
    private SearchProductBean mSearchProductBean = null;
    /**
     * Read from the cache key "userId" and appended to the history cache keys, so each user keeps
     * a separate history.
     */
    private String mUserId;
    private ACache mAcache;
    public static final String HISTORY_SEARCH_VIN_DATA = "historySearchVinData";// 历史vin

    /**
     * historyRecord maps the user id to that user's record list. historyList gathers that map on
     * every save and is cached under HISTORY_SEARCH_VIN_DATA plus the user id.
     */
    public HashMap<String,ArrayList<HistoryRecordBean>> historyRecord = new HashMap<>();
    public ArrayList<HashMap<String,ArrayList<HistoryRecordBean>>> historyList = new ArrayList<>();
    ArrayList<HistoryRecordBean> listRecord = new ArrayList<>();

    /**
     * 启动方法
     *
     * @param context
     * @param vinCode
     */
    public static void actionStart(Context context, String vinCode, Boolean isShowSendToGroup) {
        // Only the VIN and the mode flag go into the extras, so screens started here have no
        // accessory search.
        Intent intent = new Intent(context, SelectionCarModelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("vin", vinCode);
        bundle.putBoolean("isShowSendToGroup", isShowSendToGroup);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_selection_car);
        // Must follow setContentView so the bound ids exist in the view tree.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The cache and user id are read first because saveHistory depends on them once the query
        // returns.
        mAcache = ACache.get(mContext);
        mUserId = mAcache.getAsString("userId");
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        mTvLeft.setVisibility(View.VISIBLE);
        mTvTitle.setText("选择车型");
        Bundle bundle = getIntent().getExtras();
        // Each extra is optional. Without "vin", mVinCode stays null and the query is sent with a
        // null vinCode.
        if (bundle != null) {
            if (bundle.containsKey("vin")) {
                mVinCode = bundle.getString("vin");
                mTvVinCode.setText(mVinCode);
            }
            if (bundle.containsKey("isShowSendToGroup")) {
                mIsShowSendGroup = bundle.getBoolean("isShowSendToGroup", false);
            }
            if (bundle.containsKey("SearchProductBeanJson")) {
                mSearchProductBean = (SearchProductBean) bundle.getSerializable("SearchProductBeanJson");
            }

        }
        // The adapter is attached before the query starts so that the callback only has to call
        // setData.
        mAdapter = new SelectionCarAdapter(this);
        mAdapter.setData(mDataList);
        mLvCar.setAdapter(mAdapter);
        // In send-to-group mode, the second adapter option is turned off and the right title
        // becomes a text button. Its height is -1 (MATCH_PARENT) and its width is -2
        // (WRAP_CONTENT).
        if (mIsShowSendGroup) {
            mAdapter.setmShowTwo(false);
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setText("发至服务群");
            mTvRight.setTextColor(mContext.getResources().getColor(R.color.app_main_color));
            mTvRight.setCompoundDrawables(null, null, null, null);
            mTvRight.setPadding(0,0,20,0);
            ViewGroup.LayoutParams layoutParams = mTvRight.getLayoutParams();
            layoutParams.height = -1;
            layoutParams.width = -2;
            mTvRight.setLayoutParams(layoutParams);
        }
        mPresenter = new SelectionCarModelPresenter(TAG, this);
        // When offline, a toast is shown and the query is skipped. The callback never runs, so the
        // empty view is not shown either.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            return;
        }
        mPresenter.queryCarModelByCondition(queryCarModelByConditionParams());
    }

    @Override
    protected void initListener() {
        // Turns each listed model into a VinCarModel holding only its id and name, then sends the
        // VIN and the list as JSON both on the event bus as IM_SEND_SUC and as this screen's
        // result.
        mTvRight.setOnClickListener(v -> {
            List<VinCarModel> list = new ArrayList<>();
            for (SelectionCarModelBean data : mDataList) {
                VinCarModel bean = new VinCarModel();
                bean.setCarModelId(data.getCarModelId());
                bean.setCarModelName(data.getCarModelName());
                list.add(bean);
            }
            Intent intent = new Intent();
            intent.putExtra("vinCode", mVinCode);
            intent.putExtra("list", JsonUtil.objectToJson(list));
            EventBusUtil.sendEvent(new Event(EventCode.IM_SEND_SUC, intent));
            setResult(RESULT_OK, intent);
            finish();
        });
        mTvLeft.setOnClickListener(v -> finish());
        // Copies the text shown in mTvVinCode as plain text, not the mVinCode field.
        mTvCopy.setOnClickListener(v -> {
            mClipData = ClipData.newPlainText("Simple test", getTextEditValue(mTvVinCode));
            mClipboardManager.setPrimaryClip(mClipData);
            showToast("VIN码复制成功");
        });
        // In send-to-group mode, opens the VIN search and closes this screen. Otherwise, forwards
        // to the goods page.
        mTvSelect.setOnClickListener(v -> {
            if (mIsShowSendGroup) {
                openActivity(SearchVinActivity.class);
                finish();
            } else {
                // The goods page gets this page's extras (the bill) and the result its caller
                // asked for.
                startActivity(new Intent(mContext, GoodsSelectActivity.class).putExtras(getIntent())
                        .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                // The forwarded result goes past this activity, so finishing here leaves the goods
                // page returning straight to the original caller.
                finish();
            }
        });
        mAdapter.setOnCarModelItemClickListener(new SelectionCarAdapter.OnCarModelItemClickListener() {
            @Override
            public void onCarModelItem(String carModelId) {
                // Opens the details page with the clicked model's id and the current VIN.
                CarDetailsActivity.actionStart(mContext, carModelId, mVinCode);
            }

            @Override
            public void onSearchAccessories(String carModelId, String carModel) {
                if (mSearchProductBean != null) {
                    // The fourth argument is passed as null. Request code 6009 is the one
                    // onActivityResult checks for.
                    QuotationRoutes.openGoodsListPage(mSearchProductBean.pageType,
                            mSearchProductBean.cstId,
                            mSearchProductBean.storageId,
                            null,
                            carModelId,
                            carModel,
                            mSearchProductBean.goodsList,
                            mContext,
                            6009
                    );
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data from request 6009 is relayed as this screen's result, and
        // then the screen closes. A cancel leaves the screen open.
        if (requestCode == 6009 && resultCode == RESULT_OK) {
            if (data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * 按VIN码查询车型入参
     *
     * @return params
     */
    private Map<String, Object> queryCarModelByConditionParams() {
        // The query takes a single parameter, vinCode.
        Map<String, Object> params = new HashMap<>();
        params.put("vinCode", mVinCode);
        return params;
    }

    /**
     * 查询车型成功，刷新adapter数据
     *
     * @param list
     */
    @Override
    public void queryCarModelByConditionSuc(List<SelectionCarModelBean> list) {
        // A null list keeps the previous data, which starts empty. A non-null list replaces
        // mDataList, so the send button also sees the new models.
        if (list != null) {
            mDataList = list;
        }
        mAdapter.setData(mDataList);
        // With at least one model, the VIN is saved with the first model's name. With none, the
        // list is hidden and the empty view shown.
        if (mAdapter.getCount() > 0) {
            saveHistory(mVinCode, mDataList.get(0).getCarModelName());
        } else {
            mLvCar.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    // 保存输入记录
    private void saveHistory(String text, String name) {
        // Loads this user's saved records from the cache as an ArrayList of HistoryRecordBean.
        listRecord = (ArrayList<HistoryRecordBean>) mAcache.getAsObject("history" + mUserId);
        // With no saved records, the list becomes a single new record holding the car name, the
        // VIN and the current time.
        if (listRecord == null || listRecord.isEmpty()) {
            if (listRecord == null) {
                listRecord = new ArrayList<>();
            }
            HistoryRecordBean historyRecordBean = new HistoryRecordBean();
            historyRecordBean.carName = name;
            historyRecordBean.vinNum = text;
            historyRecordBean.time = DateUtil.currentDatetime();
            listRecord.add(0, historyRecordBean);
        } else {
            for (int i = listRecord.size() - 1; i >= 0; i--) {
                if (!text.equalsIgnoreCase(listRecord.get(i).vinNum)) {
                    HistoryRecordBean historyRecordBean = new HistoryRecordBean();
                    historyRecordBean.vinNum = text;
                    historyRecordBean.carName = name;
                    historyRecordBean.time = DateUtil.currentDatetime();
                    listRecord.add(0, historyRecordBean);
                } else {
                    // Removes every saved record whose VIN matches text, ignoring case, before a
                    // fresh record with the current time is put at the front.
                    for (int j = listRecord.size() - 1; j >= 0; j--) {
                        if (text.equalsIgnoreCase(listRecord.get(j).vinNum)) {
                            listRecord.remove(j);
                        }
                    }
                    HistoryRecordBean historyRecordBean = new HistoryRecordBean();
                    historyRecordBean.carName = name;
                    historyRecordBean.vinNum = text;
                    historyRecordBean.time = DateUtil.currentDatetime();
                    listRecord.add(0, historyRecordBean);
                }
            }
        }
        // Removes only the entry at index 10, the eleventh. An 11-entry list drops back to 10 with
        // one removal per call.
        if (listRecord.size() > 10) {
            listRecord.remove(10);
        }
        historyRecord.put(mUserId,listRecord);
        historyList.add(historyRecord);
        // 缓存60天
        mAcache.put("history" + mUserId, listRecord, 60 * 24 * 60 * 60);
        // Both entries expire after 60 × 24 × 60 × 60 = 5,184,000 seconds.
        mAcache.put(HISTORY_SEARCH_VIN_DATA + mUserId, historyList, 60 * 24 * 60 * 60);
    }

    @Override
    public void showMsg(String msg) {
        // Messages from the presenter are shown as toasts.
        showToast(msg);
    }
}
