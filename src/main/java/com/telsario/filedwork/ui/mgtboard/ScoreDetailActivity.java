/*
 * Shows a department's score breakdown for one month. initData reads the department and month from
 * the intent extras, sets up the list adapter and requests the data. getData posts both values to
 * the score-detail endpoint and parses a JSON envelope with success, info and result fields. It
 * turns result into a ScoreDetailBean with Gson, and refreshUI copies the bean's groups, template
 * name and total score into the views. A LoadingLayout shows the loading, empty, error and
 * no-network states, and pull-to-refresh and reload both run getData(true) again.
 */
package com.telsario.filedwork.ui.mgtboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.ScoreDetailBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.ScoreDetailAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ScoreDetailActivity extends BaseActivity {
  @BindView(R.id.tv_left)
  TextView tv_left;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.tv_department_name)
  TextView tv_department_name;
  @BindView(R.id.tv_year_month)
  TextView tv_year_month;

  @BindView(R.id.tv_model)
  TextView tv_model;
  @BindView(R.id.tv_score)
  TextView tv_score;
  @BindView(R.id.lv_score)
  MyListView lv_score;
  @BindView(R.id.ll_loading)
  LoadingLayout ll_loading;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  private ScoreDetailAdapter mScoreDetailAdapter;
  private String mDepartmentName;
  private String mDateTime;
  private ScoreDetailBean mScoreDetailBean;
  private String mDepartmentId;
  /**
   * 存放请求回来的list 数据
   */
  private List<ScoreDetailBean.GroupScore> mGroupScoreList = new ArrayList<>();


  /**
   * Starts the screen with no extras, so initData leaves the department ID, name and month unset.
   */
  public static void actionStart(Context context) {
    Intent intent = new Intent(context, ScoreDetailActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initUI() {
    setContentView(R.layout.ac_score_detail);
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {

    // Each extra is optional. A missing departmentId or dateTime stays null and is sent as-is in
    // the request.
    Bundle bundle = getIntent().getExtras();

    if (bundle != null) {
      if (bundle.containsKey("departmentId")) {
        mDepartmentId = bundle.getString("departmentId");
      }
      if (bundle.containsKey("departmentName")) {
        mDepartmentName = bundle.getString("departmentName");
        tv_department_name.setText(mDepartmentName);
      }
      if (bundle.containsKey("dateTime")) {
        mDateTime = bundle.getString("dateTime");
        // The month is put into a formatted string resource and rendered as HTML, with an empty
        // string used when dateTime is null.
        tv_year_month.setText(Html.fromHtml(String.format(getResources().getString(R.string.score_detail_datetime),
                TypeConvertUtil.getString(mDateTime, ""))));
      }

    }

    tv_left.setVisibility(View.VISIBLE);
    tv_title.setText("评分详情");
    mScoreDetailBean = new ScoreDetailBean();
    mScoreDetailAdapter = new ScoreDetailAdapter(this);
    lv_score.setAdapter(mScoreDetailAdapter);
    // The bean is still freshly built here, so the score shows whatever its unset total gives,
    // with "0" as the fallback.
    tv_score.setText(TypeConvertUtil.getString(mScoreDetailBean.getSumScore(), "0"));

    getData(true);

  }

  @Override
  protected void initListener() {
    tv_left.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        getData(true);
        refreshlayout.finishRefresh();
      }
    });

    ll_loading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
      @Override
      public void onReload(View v) {
        getData(true);
      }
    });

  }


  /**
   * Adds the bean's detail groups to mGroupScoreList, skipping that step when there is no list,
   * then sets template name and total score from the same bean.
   */
  private void refreshUI() {
    if (mScoreDetailBean != null && mScoreDetailBean.getDetailList() != null) {
      for (ScoreDetailBean.GroupScore groupScore : mScoreDetailBean.getDetailList()) {
        mGroupScoreList.add(groupScore);
      }
    }

    mScoreDetailAdapter.setData(mGroupScoreList);
    tv_model.setText(Html.fromHtml(String.format(getResources().getString(R.string.score_detail_template_name),
            TypeConvertUtil.getString(mScoreDetailBean.getTemplateName(), ""))));
    tv_score.setText(TypeConvertUtil.getString(mScoreDetailBean.getSumScore(), ""));
  }

  /**
   * Only calls with isRefresh true appear here, so the loading state is always shown and the
   * adapter is cleared before new rows arrive.
   */
  private void getData(boolean isRefresh) {
    // When offline, no request is sent; the user gets a toast and the No_Network view, from which
    // reload retries.
    if (!CommonUtils.isNetworkAvailable()) {
      showToast("网络连接失败，请检查网络配置");
      ll_loading.setStatus(LoadingLayout.No_Network);
      return;
    }

    RequestParams params = new RequestParams();
    params.put("departmentId", mDepartmentId);
    params.put("dateTime", mDateTime);
    HttpUtils.post(this, Constants.MGTBOARD_DEPAETMENT_SCORE_DETAIL, params, new AsyncHttpResponseHandler() {
      @Override
      public void onStart() {
        super.onStart();
        if (isRefresh) {
          ll_loading.setStatus(LoadingLayout.Loading);
        }
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // called when response HTTP status is "200 OK"
        ll_loading.setStatus(LoadingLayout.Success);
        String result = new String(responseBody);
        LogUtils.d(ScoreDetailActivity.this.TAG, result);
        try {
          JSONObject jsonObject = new JSONObject(result);
          boolean success = jsonObject.optBoolean("success");
          String info = jsonObject.optString("info");
          String strResult = jsonObject.optString("result");
          if (success) {

            // Clearing the adapter before parsing means a refresh replaces the rows instead of
            // adding to them.
            if (isRefresh) {
              mScoreDetailAdapter.removeAllData();
            }

            // 用Gson解析
            Gson gson = new Gson();
            // An empty result string keeps the old bean. On a refresh the adapter has just been
            // cleared, so the check below then shows Empty.
            if (!TextUtils.isEmpty(strResult)) {
              mScoreDetailBean = gson.fromJson(strResult, ScoreDetailBean.class);
              refreshUI();

            } else {
              if (!isRefresh) {
                showToast("没有更多数据");
              }
            }

            if (mScoreDetailAdapter.getCount() == 0) {
              ll_loading.setStatus(LoadingLayout.Empty);
            }
          } else {
            showToast(info);
          }
        } catch (JSONException e) {
          e.printStackTrace();
          LogUtils.d(ScoreDetailActivity.this.TAG, e.toString());
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtils.d(ScoreDetailActivity.this.TAG, error.getMessage());
        showToast(error.getMessage());
        ll_loading.setStatus(LoadingLayout.Error);
      }
    });
  }
}
