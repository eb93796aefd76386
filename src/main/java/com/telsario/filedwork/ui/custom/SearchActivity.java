/*
 * Lets the user search customers by shop name. It shows live matches while typing and a saved
 * history of past terms when the box is empty. Every text change posts the term and employeeId to
 * customer/search and refreshes lv_result. Picking a match opens its detail screen, while the
 * keyboard search action or a history row opens SearchListActivity. Past terms are stored in
 * ACache under the key searchContent as one comma-terminated string, mirrored in memory by
 * hisDataList for duplicate checks. ll_history and ll_result are switched so that only one panel
 * is visible at a time.
 */
package com.telsario.filedwork.ui.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.SearchBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.SystemUtil;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.SearchAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.IconCenterEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements TextWatcher {
    public static final String TAG = "SearchActivity";

    @BindView(R.id.et_search)
    IconCenterEditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.lv_result)
    ListView lv_result;
    @BindView(R.id.tv_empty_result)
    TextView tv_empty_result;

    @BindView(R.id.lv_history)
    ListView lv_history;// 历史
    @BindView(R.id.ll_result)
    View ll_result;// 选择结果view
    @BindView(R.id.ll_history)
    View ll_history;// 搜索历史
    @BindView(R.id.tv_del)
    TextView tv_del;// 清除
    /**
     * Beans from the latest search response; lv_result rows index this list directly, so it must
     * stay in step with objects, the list the adapter actually shows.
     */
    List<SearchBean> dataList = new ArrayList<>();
    private SearchAdapter searchAdapter;// 搜索结果adapter
    private List<Object> objects = new ArrayList<>();
    private String searchContent;
    private String tag = null;
    private ACache mACache;
    /**
     * Terms already known from the cache or added in this session; a term is appended to the cache
     * only when it is absent here.
     */
    List<String> hisDataList = new ArrayList<>();
    private SearchAdapter hisSearchAdapter;// 搜索历史adapter
    private List<Object> hisObjects = new ArrayList<>();
    /**
     * Collects the text written back to the cache: the cached string, then the new term and a
     * comma.
     */
    private StringBuilder builders = new StringBuilder();
    private ACache mAcache;
    /**
     * Read from ACache in initData and sent with every search request.
     */
    private String employeeId = null;

    @Override
    protected void initUI() {
        // ButterKnife.bind must follow setContentView so that the annotated views can be found.
        setContentView(R.layout.ac_search);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        employeeId = mAcache.getAsString("employeeId");
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            tag = bundle.getString("tag");
        }
        // 搜索结果ListView(历史匹配结果)
        searchAdapter = new SearchAdapter(SearchActivity.this);
        // 搜索历史ListView
        hisSearchAdapter = new SearchAdapter(SearchActivity.this);
        mACache = ACache.get(SearchActivity.this);
        // Runs after both adapters and mACache exist, because it reads the cache and fills
        // hisSearchAdapter.
        firstCheckHisData();
    }

    @Override
    protected void initListener() {

        et_search.addTextChangedListener(this);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so their default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();

                    return true;
                }
                return false;
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lv_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // setText also fires afterTextChanged, which sends another search request before
                // this screen closes.
                et_search.setText(dataList.get(position).name);
                searchContent = getTextEditValue(et_search);

                // Example: the cache holds "a," and the chosen name is "b", so builders becomes
                // "a,b," and is written back.
                String historyData = mACache.getAsString("searchContent");
                if (!hisDataList.contains(searchContent)) {
                    LogUtils.d(TAG, "缓存中没有没有该数据,则保存");

                    hisDataList.add(searchContent);
                    builders.append(TypeConvertUtil.getString(historyData, ""));
                    builders.append(searchContent).append(",");
                    mACache.put("searchContent", builders.toString());

                }
                // 获取信息跳转过去

                Bundle b = new Bundle();
                // The tapped row's customer id is passed to CustomDetailActivity; this list has no
                // header, so position indexes dataList directly.
                b.putString("cstId", dataList.get(position).cstId);
                openActivity(CustomDetailActivity.class, b);
                finish();


            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearDataDialog();
            }
        });


        // 搜索历史点击直接搜索
        lv_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                try {
                    // Every "null" substring is stripped from the row text, so "nullshop" becomes
                    // "shop"; any exception while opening the result list is only logged.
                    String con = hisSearchAdapter.getItem(position).toString().replaceAll("null", "");
                    et_search.setText(con);
                    Bundle bundle = new Bundle();
                    bundle.putString("searchContent", con);
                    openActivity(SearchListActivity.class, bundle);
                    finish();

                } catch (Exception e) {
                    LogUtils.d(TAG, e.getMessage());
                }
            }
        });

    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each edit decides which panel is shown: text present shows live results and sends a
        // request, while empty text clears the results and falls back to history if the cache
        // still holds any.
        searchContent = getTextEditValue(et_search);
        if (!StringUtils.isEmpty(searchContent)) {

            ll_history.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            //如果输入框依旧有内容，则继续匹配，直接发网络请求
            getData();
            // This only redraws the current rows; new results arrive later in getData's callback.
            searchAdapter.notifyDataSetChanged();

        } else {

            dataList.clear();
            objects.clear();
            searchAdapter.notifyDataSetChanged();

            if (checkHisData()) {

                ll_history.setVisibility(View.VISIBLE);
                ll_result.setVisibility(View.GONE);

            } else {

                ll_history.setVisibility(View.GONE);
                ll_result.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 检查本地缓存文件,是否存在
     */
    private boolean checkHisData() {

        String historyData = mACache.getAsString("searchContent");

        // True only when the cache holds a non-null, non-empty string; after clearing, the key
        // holds "" and this returns false.
        return !"".equals(historyData) && historyData != null;


    }

    private void firstCheckHisData() {
        String historyData = mACache.getAsString("searchContent");

        if (!"".equals(historyData) && historyData != null) {

            ll_history.setVisibility(View.VISIBLE);
            ll_result.setVisibility(View.GONE);

            // Splitting "a,b," gives ["a","b"] because String.split drops trailing empty strings,
            // so the final comma adds no blank row.
            String[] record = historyData.split(",");
            if (record != null) {

                for (int i = 0; i < record.length; i++) {
                    hisDataList.add(record[i]);

                }
                // The adapter takes a List of Object, so the history strings are copied into
                // hisObjects.
                hisObjects.addAll(hisDataList);
                hisSearchAdapter.setData(hisObjects);
                lv_history.setAdapter(hisSearchAdapter);

            }

        } else {
            ll_history.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            // With no history, the result panel shows tv_empty_result until matches arrive.
            lv_result.setEmptyView(tv_empty_result);


        }
    }

    /**
     * 搜索功能也就是跳转到搜索结果列表
     */
    private void search() {

        searchContent = getTextEditValue(et_search);

        // The literal text "null", in any letter case, is refused the same way as an empty box.
        if ("".equalsIgnoreCase(searchContent) || searchContent.equalsIgnoreCase("null")) {
            showToast("请输入搜索关键字");
            return;
        }

        if (!TextUtils.isEmpty(searchContent)) {

            // A term not yet in hisDataList is added to memory and appended to the cached string,
            // in the same way as a tapped result.
            if (!hisDataList.contains(searchContent)) {

                hisDataList.add(searchContent);
                builders.append(TypeConvertUtil.getString(mACache.getAsString("searchContent"), ""));
                builders.append(searchContent).append(",");
                mACache.put("searchContent", builders.toString());

            }

            Bundle bundle = new Bundle();
            bundle.putString("searchContent", searchContent);
            openActivity(SearchListActivity.class, bundle);
            finish();


        }
    }

    /**
     * 是否清除历史记录
     */
    public void clearDataDialog() {

        // An existing dialog is reused; onDismiss resets the field to null so the next call builds
        // a new one.
        if (mMaterialDialog == null) {
            mMaterialDialog = new MaterialDialog(SearchActivity.this);
        }
        mMaterialDialog.setTitle("温馨提示")
                .setMessage("您确认要删除全部历史记录吗？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Writing "" instead of removing the key makes checkHisData and
                        // firstCheckHisData treat the history as empty.
                        mACache.put("searchContent", "");
                        // builders is emptied so that a later save starts from the now empty cache
                        // string.
                        builders.delete(0, builders.length());
                        ll_history.setVisibility(View.GONE);
                        ll_result.setVisibility(View.VISIBLE);
                        lv_result.setEmptyView(tv_empty_result);
                        mMaterialDialog.dismiss();

                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mMaterialDialog.dismiss();

                    }
                })
                .setCanceledOnTouchOutside(false)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        mMaterialDialog = null;
                    }
                })
                .show();
    }

    private void getData() {
        // Without a network a toast is shown and the previous results are left in place.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        SystemUtil.readAssetsByName(SearchActivity.this, "searchResult.json", "UTF-8");

        RequestParams params = new RequestParams();
        // The typed text is sent as directShopName, together with the employeeId read in initData.
        params.put("directShopName", searchContent);
        params.put("employeeId", employeeId);

        HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customer/search", params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();


            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                // Old results are cleared before parsing, so a failed or empty response leaves an
                // empty list instead of stale rows.
                dataList.clear();
                objects.clear();
                searchAdapter.notifyDataSetChanged();
                String responseResult = new String(responseBody);
                LogUtils.d(TAG, responseResult.toString());
                try {
                    JSONObject jsonObject = new JSONObject(responseResult);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    // result is read as a string and parsed again as an object; if it is missing,
                    // optString yields "" and the JSONObject constructor throws, which the catch
                    // below logs.
                    String result = jsonObject.optString("result");
                    if (success) {

                        Gson gson = new Gson();
                        JSONArray resultArray = new JSONObject(result).optJSONArray("resultList");
                        if (resultArray != null && resultArray.length() > 0) {

                            // Gson builds a new list that replaces dataList, and objects is
                            // refilled from it so the adapter rows and the click lookups line up.
                            dataList = gson.fromJson(resultArray.toString(), new TypeToken<List<SearchBean>>() {
                            }.getType());
                            objects.addAll(dataList);

                            searchAdapter.setData(objects);
                            lv_result.setAdapter(searchAdapter);
                        }
                        // With no matches, the empty view is attached so tv_empty_result appears
                        // instead of a blank list.
                        if (objects.size() == 0) {
                            lv_result.setEmptyView(tv_empty_result);
                        }
                        LogUtils.d(TAG, dataList.toString());
                    } else {
                        // A response with success false shows the server's info text.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport or HTTP errors are logged and shown as a toast.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }
}
