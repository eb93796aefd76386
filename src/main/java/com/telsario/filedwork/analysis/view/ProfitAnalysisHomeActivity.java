/*
 * Shows the profit analysis home page: a three-cell grid of entries, plus a description and a
 * search link filled from a POST to the analysis index. initData builds the grid rows from icon
 * and iconName, binds them through a SimpleAdapter, then requests the home data. The parsed
 * ProfitAnalysisBean supplies the URLs and values read by the click handlers, so clicks that need
 * them do nothing until the response fills them. Page start and end are reported to the analytics
 * SDK in onResume and onPause.
 */
package com.telsario.filedwork.analysis.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.analysis.bean.ProfitAnalysisBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.config.MyCustomerListEnum;
import com.telsario.filedwork.customer.view.MyCustomerListActivity;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc:盈利分析首页
 */

public class ProfitAnalysisHomeActivity extends BaseActivity {

  @BindView(R.id.tv_left)
  TextView tv_left;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.tv_desc)
  TextView tv_desc;
  @BindView(R.id.tv_search)
  TextView tv_search;
  @BindView(R.id.gv)
  GridView gv;

  /**
   * 页面名称，用于友盟统计
   */
  private final String mPageName = "ProfitAnalysisHomeActivity";
  /**
   * icon and iconName are read by the same index in getData, so both arrays must stay the same
   * length and order; grid positions 0, 1 and 2 match the click branches below.
   */
  private int[] icon = {R.mipmap.ic_analysis_fast, R.mipmap.ic_analysis_senior, R.mipmap.ic_analysis_evaluate};
  private String[] iconName = {"快速分析", "高级分析", "功能评价"};
  /**
   * Rows for the SimpleAdapter, each a map with "image" and "text" keys.
   */
  private List<Map<String, Object>> data_list;
  private SimpleAdapter sim_adapter;
  private ACache mAcache;
  /**
   * Replaced by the parsed response; its url, quick, advanced and text fields drive the page.
   */
  private ProfitAnalysisBean mProfitAnalysisBean = null;

  @Override
  protected void initUI() {
    setContentView(R.layout.ac_profit_analysis_home);

    ButterKnife.bind(this);

  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(mPageName);
    MobclickAgent.onResume(this);
  }


  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(mPageName);
    MobclickAgent.onPause(this);
  }

  @Override
  protected void initData() {
    tv_left.setVisibility(View.VISIBLE);
    tv_title.setText("盈利分析");
    // Cache the grid click handler uses to store the advanced value under "advancedAnalys".
    mAcache = ACache.get(this);
    //gridview主体部分
    data_list = new ArrayList<>();
    //获取数据
    getData();
    //新建适配器
    String[] from = {"image", "text"};
    // from and to pair by index: the image resource goes to civ_icon and the text to tv_icon_name.
    int[] to = {R.id.civ_icon, R.id.tv_icon_name};
    sim_adapter = new SimpleAdapter(this, data_list, R.layout.item_add, from, to);
    //配置适配器
    gv.setAdapter(sim_adapter);
    // Gives the click handlers a non-null bean before the response arrives.
    mProfitAnalysisBean = new ProfitAnalysisBean();
    //获取首页数据
    getProfitHomeData();
  }

  @Override
  protected void initListener() {
    tv_left.setOnClickListener(v -> backToFront());

    tv_search.setOnClickListener(v -> {
      if (mProfitAnalysisBean != null && !TextUtils.isEmpty(mProfitAnalysisBean.url)) {
        Bundle bundle = new Bundle();
        bundle.putString("url", mProfitAnalysisBean.url);
        openActivity(WebViewActivity.class, bundle);
      }
    });

    gv.setOnItemClickListener((parent, view, position, id) ->
    {
      // The advanced value is cached on any grid click, before the branch for the clicked cell
      // runs.
      if (mProfitAnalysisBean != null && !TextUtils.isEmpty(mProfitAnalysisBean.advanced)) {
        mAcache.put("advancedAnalys", mProfitAnalysisBean.advanced);
      }

      if (position == 0) {
        if (mProfitAnalysisBean != null && !TextUtils.isEmpty(mProfitAnalysisBean.quick)) {
          Bundle bundle = new Bundle();
          bundle.putString("url", mProfitAnalysisBean.quick);
          openActivity(WebViewActivity.class, bundle);
        }
      } else if (1 == position) {
        // This entry needs a non-empty advanced value, yet opens the customer list with the NAME3
        // page type rather than a URL.
        if (mProfitAnalysisBean != null && !TextUtils.isEmpty(mProfitAnalysisBean.advanced)) {
          Bundle bundle = new Bundle();
          bundle.putInt("pageType", MyCustomerListEnum.NAME3.getType());
          openActivity(MyCustomerListActivity.class, bundle);
        }
      }else if (2 == position) {
        // The evaluation entry needs no server data, so it opens even before the home response
        // arrives.
        openActivity(FunctionalEvaluationActivity.class);
        MobclickAgent.onEvent(this, "ProfitJudgementPage");
      }

    });
  }

  /**
   * 获取资源数据
   */
  public List<Map<String, Object>> getData() {
    // Appends one row per icon; data_list is not cleared, so calling this again would add
    // duplicate cells.
    for (int i = 0; i < icon.length; i++) {
      Map<String, Object> map = new HashMap<>();
      map.put("image", icon[i]);
      map.put("text", iconName[i]);
      data_list.add(map);
    }
    return data_list;
  }

  //响应物理返回键
  @Override
  public void onBackPressed() {
    backToFront();
  }

  /**
   * The title back button and the back key both come here, and it only finishes the activity.
   */
  private void backToFront() {
    finish();
  }

  private void getProfitHomeData() {
    // Without network only a toast is shown and no retry is scheduled, so tv_desc keeps its layout
    // text for this visit.
    if (!CommonUtils.isNetworkAvailable()) {
      showToast(getResources().getString(R.string.error_network));
      return;
    }

    RequestParams params = new RequestParams();
    HttpUtils.post(true, Constants.PROFIT_ANALYSIS_INDEX, params, new AsyncHttpResponseHandler() {
      @Override
      public void onStart() {
        super.onStart();
        showLoadingDialog("正在请求数据...");
      }

      // onFinish runs after either success or failure, so the dialog opened in onStart is always
      // closed.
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
          JSONObject object = new JSONObject(result);
          boolean success = object.optBoolean("success");
          String info = object.optString("info");
          String resultStr = object.optString("result");
          if (success) {
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(resultStr)) {
              // Gson maps the result JSON onto a new bean; the grid and search handlers read it on
              // their next click.
              mProfitAnalysisBean = gson.fromJson(resultStr, ProfitAnalysisBean.class);

              LogUtils.d(TAG, String.valueOf(mProfitAnalysisBean));
              // A missing or empty text keeps the current description.
              if (mProfitAnalysisBean != null && !TextUtils.isEmpty(mProfitAnalysisBean.text)) {
                tv_desc.setText(mProfitAnalysisBean.text);
              }
            }
          } else {
            showToast(info);
          }
        } catch (JSONException e) {
          // A malformed body is only logged; the bean keeps its earlier value.
          e.printStackTrace();
          LogUtils.d(TAG, e.toString());
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtils.d(TAG, error.getMessage());
        // error.getMessage() may be null, and string concatenation then shows "null" after the
        // status code.
        showToast(statusCode + " " + error.getMessage());
      }
    });
  }


}
