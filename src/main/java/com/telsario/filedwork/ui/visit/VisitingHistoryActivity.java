/*
 * Shows a paged list of past visits for one customer, loaded from the server's
 * visit/getHistoryVisits endpoint. initData reads the customer id from the launching intent and
 * the user id from ACache, gives the adapter the shared dataList and requests page 1. The refresh
 * and load-more callbacks wait one second, set curr_page and call getData with "1" (replace the
 * list) or "2" (append to it). When a load-more request fails, getData moves curr_page back so the
 * next attempt asks for the same page. The response handler updates the adapter, the load-more
 * switch and the empty view.
 */
package com.telsario.filedwork.ui.visit;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.VisitHistoryBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitHistoryAdapter;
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

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拜访历史列表
 */
public class VisitingHistoryActivity extends BaseActivity implements XListView.IXListViewListener {

    public static final String TAG = "VisitingHistoryActivity";

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.xlv_visit_history)
    XListView xlv_visit_history;

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    public MaterialDialog mMaterialDialog;

    private ACache mAcache;

    private String visitId;

    private String userId;

    /**
     * Sent as cstId so the server returns only this customer's visits; read from the "customerId"
     * intent extra.
     */
    private String customerId;

    private Handler mHandler; //用于刷新界面

    /**
     * Page number sent as "page", starting at 1; onRefresh resets it, onLoadMore raises it before
     * requesting, and getData lowers it again when a load-more fails.
     */
    private int curr_page = 1; //当前页

    /**
     * Rows asked for per request (sent as "rows"); getData also uses it as the threshold for
     * turning load-more on.
     */
    private int page_size = 20; //每页条数

    //适配器
    private VisitHistoryAdapter visitHistoryAdapter = null;

    //列表数据
    private List<VisitHistoryBean> dataList = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_visiting_history);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        visitId = getIntent().getStringExtra("visitId");
        customerId = getIntent().getStringExtra("customerId");

        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("拜访历史");

        // Both pull gestures start disabled; getData turns load-more on only after the list holds
        // at least page_size rows.
        xlv_visit_history.setPullRefreshEnable(false);
        xlv_visit_history.setPullLoadEnable(false);
        xlv_visit_history.setXListViewListener(this);
        // 构造Handler对象
        mHandler = new Handler();
        visitHistoryAdapter = new VisitHistoryAdapter(this);
        visitHistoryAdapter.setData(dataList);
        xlv_visit_history.setAdapter(visitHistoryAdapter);

        // The first load uses selType "1", so a successful response replaces dataList, with
        // curr_page still at 1.
        getData("1");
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

    @Override
    public void onRefresh() {
        // onLoad runs as soon as getData has sent the asynchronous request, so the indicators stop
        // before the response arrives.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                curr_page = 1;
                getData("1");
                onLoad();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The page is advanced before the request so getData asks for the next one; every
                // failure path in getData undoes this, so no page is skipped.
                curr_page++;
                getData("2");
                onLoad();
            }
        }, 1000);
    }

    /**
     * Stops both the refresh and the load-more indicators and stamps the header with the current
     * local time.
     */
    private void onLoad() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        xlv_visit_history.stopRefresh();
        xlv_visit_history.stopLoadMore();
        xlv_visit_history.setRefreshTime(df.format(new Date()));
    }

    /**
     * selType "1" replaces dataList with the fetched page and "2" appends to it; the request
     * carries curr_page, page_size, userId and customerId.
     */
    private void getData(final String selType) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.timeout_network));
            // No request is sent, so the load-more increment is undone, for example curr_page 3
            // goes back to 2.
            if ("2".equalsIgnoreCase(selType)) curr_page--;
        } else {
            RequestParams params = new RequestParams();
            params.put("page", curr_page);
            params.put("rows", page_size);
            params.put("userId", userId);
            params.put("cstId", customerId);
            HttpUtils.post(com.telsario.filedwork.config.Constants.getDatabaseUrl() + "visit/getHistoryVisits", params, new AsyncHttpResponseHandler() {

                                       @Override
                                       public void onStart() {
                                           super.onStart();
                                           // The dialog shown here is closed in onFinish, which
                                           // follows both success and failure.
                                           showLoadingDialog("正在刷新...");
                                       }

                                       @Override
                                       public void onFinish() {
                                           super.onFinish();
                                           closeLoadingDialog();
                                       }

                                       @Override
                                       public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                                           String responseResult = new String(responseBody);
                                           LogUtils.d(TAG, responseResult.toString());
                                           try {
                                               JSONObject jsonObject = new JSONObject(responseResult);

                                               // optBoolean gives false when the key is missing, so
                                               // a reply without "success" takes the failure
                                               // branch.
                                               boolean success = jsonObject.optBoolean("success");
                                               String info = jsonObject.optString("info");
                                               String result = jsonObject.optString("result");
                                               // dataList is cleared only inside the success
                                               // branch, so a failed refresh leaves the old rows on
                                               // screen.
                                               if (success) {
                                                   //success!
                                                   if ("1".equalsIgnoreCase(selType))
                                                       dataList.clear();

                                                   //json转换成对象
                                                   Gson gson = new Gson();
                                                   // optString returns an empty string rather than null
                                                   // for a missing key, so this check always passes;
                                                   // Gson then yields null for empty input, which the
                                                   // null-and-size check below handles.
                                                   if (result != null) {
                                                       List<VisitHistoryBean> messageLists = gson.fromJson(result, new TypeToken<ArrayList<VisitHistoryBean>>() {
                                                       }.getType());

                                                       if (messageLists != null && messageLists.size() > 0) {
                                                           for (VisitHistoryBean messageList : messageLists) {
                                                               dataList.add(messageList);
                                                           }

                                                           visitHistoryAdapter.setData(dataList);

                                                           // Counts all rows loaded so far, not just the last
                                                           // page: with page_size 20, 20 rows turn load-more on
                                                           // and 19 turn it off, and after a short second page
                                                           // (20 + 5 = 25) it stays on.
                                                           if (dataList.size() > (page_size - 1)) {
                                                               xlv_visit_history.setPullLoadEnable(true);
                                                           } else {
                                                               xlv_visit_history.setPullLoadEnable(false);
                                                           }

                                                           if ("1".equalsIgnoreCase(selType) && visitHistoryAdapter.getCount() == 0) {
                                                               //无数据
                                                               xlv_visit_history.setEmptyView(tv_empty);
                                                               xlv_visit_history.setPullLoadEnable(false);
                                                           }
                                                       } else if ("2".equalsIgnoreCase(selType)) {
                                                           // An empty page on load-more is taken as the end of
                                                           // the list, so load-more is switched off.
                                                           T.showShort(VisitingHistoryActivity.this, "没有更多数据");
                                                           xlv_visit_history.setPullLoadEnable(false);
                                                       }
                                                   }

                                                   // Shows tv_empty whenever nothing is listed, which
                                                   // includes an empty first page.
                                                   if (visitHistoryAdapter.getCount() == 0) {
                                                       xlv_visit_history.setEmptyView(tv_empty);
                                                   }

                                               } else {
                                                   //failure!
                                                   showToast(info);
                                                   // The server reported failure, so the load-more page
                                                   // increment is rolled back.
                                                   if ("2".equalsIgnoreCase(selType)) curr_page--;
                                               }

                                           } catch (JSONException e) {
                                               // A reply that is not valid JSON is only logged; the
                                               // list and curr_page are left unchanged.
                                               e.printStackTrace();
                                               LogUtils.d(TAG, e.toString());
                                           }
                                       }

                                       @Override
                                       public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                           // Transport or HTTP error: the message is logged and
                                           // shown, and a load-more increment is rolled back.
                                           LogUtils.d(TAG, error.getMessage());
                                           T.showShort(VisitingHistoryActivity.this, error.getMessage());
                                           if ("2".equalsIgnoreCase(selType)) curr_page--;
                                       }
                                   }

            );
        }
    }
}
