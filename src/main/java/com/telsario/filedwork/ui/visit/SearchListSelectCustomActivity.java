/*
 * Lets the user pick one customer from a paged list of customers filtered by name, and passes the
 * choice on through shared preferences before closing. initData reads the cached employeeId and
 * the search term, requests page 1 and binds CustomerAdapter to custList. Pull-to-refresh and
 * load-more set curr_page and call getData, which replaces or appends rows. A load-more that fails
 * for lack of network, an HTTP error or success=false steps curr_page back, so the same page is
 * asked for again. Tapping a row stores that customer's fields and finishes the screen.
 */
package com.telsario.filedwork.ui.visit;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Customer;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.CustomerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.xlistview.XListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果页面
 */

public class SearchListSelectCustomActivity extends BaseActivity implements XListView.IXListViewListener {
    public static final String TAG = "SearchListActivity";
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_cust)
    XListView lv_cust;
    @BindView(R.id.tv_empty_result)
    TextView tv_empty_result;
    /**
     * Shared with the adapter through setData; rows are appended page by page and cleared only by
     * a successful mode "1" response.
     */
    private List<Customer> custList = new ArrayList<>();
    private CustomerAdapter customerAdapter;
    /**
     * One-based page number sent as page; getData rolls it back when a load-more fails.
     */
    private int curr_page = 1;
    private int page_size = 20;
    private Handler mHandler;
    private ACache mAcache;
    private String employeeId = null, searchContent;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_search_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
        employeeId = mAcache.getAsString("employeeId");
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("客户列表");
        mHandler = new Handler();
        lv_cust.setPullRefreshEnable(true);
        // Loading more starts enabled and is turned off only when a load-more returns an empty
        // page; onRefresh turns it back on.
        lv_cust.setPullLoadEnable(true);
        lv_cust.setXListViewListener(this);
        customerAdapter = new CustomerAdapter(this);
        searchContent = getIntent().getStringExtra("searchContent");
        LogUtils.d(TAG, "searchContent= " + searchContent);
        // The request only starts here; its callbacks are delivered later on the main thread, by
        // which time the adapter below is attached.
        getData("1");
        customerAdapter.setData(custList);
        lv_cust.setAdapter(customerAdapter);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lv_cust.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list has a header row, so item positions are shifted by one
                int selPosition = position - 1;
                if (selPosition >= 0 && selPosition < custList.size()) {
                    // The chosen customer's seven fields are written under fixed keys in shared
                    // preferences, which is how the choice leaves this screen, since finish() sets
                    // no result.
                    SPUtils.saveStringData(SearchListSelectCustomActivity.this, "cstId", custList.get(selPosition).cstId);
                    SPUtils.saveStringData(SearchListSelectCustomActivity.this, "name", custList.get(selPosition).name);
                    SPUtils.saveStringData(SearchListSelectCustomActivity.this, "category", custList.get(selPosition).category);
                    SPUtils.saveStringData(SearchListSelectCustomActivity.this, "contacter", custList.get(selPosition).contacter);
                    SPUtils.saveStringData(SearchListSelectCustomActivity.this, "contacterMobile", custList.get(selPosition).contacterMobile);
                    SPUtils.saveStringData(SearchListSelectCustomActivity.this, "address", custList.get(selPosition).address);
                    SPUtils.saveStringData(SearchListSelectCustomActivity.this, "imageSrc", custList.get(selPosition).imageSrc);
                    finish();
                }
            }
        });
    }

    private void getData(final String selType) {
        // Without network, the page step taken by onLoadMore is undone: curr_page 3 returns to 2,
        // so the next pull asks for page 3 again. A refresh stays at page 1.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            if ("2".equalsIgnoreCase(selType) && curr_page > 1) {
                --curr_page;
            }
        } else {
            RequestParams params = new RequestParams();
            // Only customerName, page, rows and employeeId carry values; the other fields are sent
            // as empty strings.
            params.put("sort", "");
            params.put("status", "");
            params.put("directShopId", "");
            params.put("customerName", searchContent);
            params.put("page", curr_page);
            params.put("rows", page_size);
            params.put("parentId", "");
            params.put("flag", "");
            params.put("employeeId", employeeId);
            params.put("areaId", "");
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "customer/queryListByPage", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog("正在刷新...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                // Expects {success, info, result}, where result is an object holding a
                // customerQueryOutVOs array that Gson maps directly into a List of Customer. A
                // JSONException is only logged and leaves curr_page where it is.
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String responseResult = new String(responseBody);
                    LogUtils.d(TAG, responseResult.toString());
                    try {
                        JSONObject jsonObject = new JSONObject(responseResult);
                        boolean success = jsonObject.optBoolean("success");
                        String info = jsonObject.optString("info");
                        String result = jsonObject.optString("result");
                        if (success) {
                            // Clearing only on success keeps the current rows if a refresh fails.
                            if ("1".equalsIgnoreCase(selType)) {
                                custList.clear();
                            }
                            JSONObject temp_json = new JSONObject(result);
                            JSONArray arrays = temp_json.optJSONArray("customerQueryOutVOs");
                            Gson gson = new Gson();
                            // A missing array leaves the list untouched; an empty one in mode "2"
                            // means the last page was already shown, so loading more is switched
                            // off.
                            if (arrays != null) {
                                if (arrays.length() > 0) {
                                    List<Customer> list = gson.fromJson(arrays.toString(), new TypeToken<List<Customer>>() {
                                    }.getType());
                                    for (Customer cust : list) {
                                        custList.add(cust);
                                    }
                                    customerAdapter.setData(custList);
                                } else {
                                    if ("2".equalsIgnoreCase(selType)) {
                                        showToast("没有更多数据");
                                        lv_cust.setPullLoadEnable(false);
                                    }
                                }
                            }
                            // The empty view is set only for an empty first page; an empty later
                            // page keeps the rows already shown.
                            if (custList.size() == 0 && curr_page == 1) {
                                lv_cust.setEmptyView(tv_empty_result);
                            }
                        } else {
                            showToast(info);
                            // A load-more refused by the server undoes its page step so the same
                            // page is requested next time; a refresh already sits at page 1.
                            if ("2".equalsIgnoreCase(selType)) {
                                --curr_page;
                            }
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
                    // Steps back in any mode, but a refresh has curr_page 1, so only a load-more
                    // is undone; for example, a failed page 2 request leaves curr_page at 1.
                    if (curr_page > 1) {
                        --curr_page;
                    }
                    LogUtils.d("当前页=" + curr_page);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                // Re-enables loading more, which an earlier empty page may have switched off.
                lv_cust.setPullLoadEnable(true);
                getData("1");
                onLoad();
            }
        }, 1000L);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ++curr_page;
                getData("2");
                onLoad();
            }
        }, 1000L);
    }

    /**
     * Stops both pull animations and shows the time of this call as the last refresh time.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        lv_cust.stopRefresh();
        lv_cust.stopLoadMore();
        lv_cust.setRefreshTime(df.format(new Date()));
    }
}
