/*
 * Shows a paged list of feature evaluations fetched by POST, with a drop-down that picks the sort
 * order. initData sets up the adapter, builds the two sort options and loads page 1.
 * Pull-to-refresh, the reload button and a sort choice call getData(true), which resets to page 1,
 * while load-more calls getData(false) for the next page. curr_page, sort and dataList are shared
 * by these paths. The popup calls back through getChildView to fill its list from mOneKVList and
 * mark mOnekeySelected.
 */
package com.telsario.filedwork.analysis.view;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.analysis.adapter.FunctionalEvaluationListAdapter;
import com.telsario.filedwork.analysis.bean.FunctionalEvaluation;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述: 功能评价列表
 */
public class FunctionalEvaluationListActivity extends BaseActivity implements CommonPopupWindow.ViewInterface {

  @BindView(R.id.tv_left)
  TextView tv_left;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.tv_total)
  TextView tv_total;
  @BindView(R.id.ll_one)
  View ll_one;
  @BindView(R.id.tv_one)
  TextView tv_one;
  @BindView(R.id.view_line)
  View view_line;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.ll_loading)
  LoadingLayout ll_loading;
  @BindView(R.id.rv)
  RecyclerView rv;
  private FunctionalEvaluationListAdapter mAdapter = null;
  private ArrayList<FunctionalEvaluation> dataList = new ArrayList<>();//评论列表集合
  private CommonPopupWindow popupWindow;

  /**
   * Key shown as chosen in the popup; the item click handler keeps it equal to sort.
   */
  private String mOnekeySelected = "0";//菜单1默认选择的key
  private List<Object> mOneKVList = new ArrayList<>();//菜单1Key-Value列表
  private KeyValueAdapter mOneKeyValueAdapter = null;

  /**
   * Page to request; getData moves it before each request and steps it back when a load-more
   * cannot be sent or fails.
   */
  private int curr_page = 1;
  private int page_size = 10;
  /**
   * Sent as the sort parameter; "0" is the first menu entry (by likes) and "1" the second (by
   * time), as built in getMenuData.
   */
  private String sort = "0";
  /**
   * Total count text from the last successful response, also shown in tv_total.
   */
  public String count;

  @Override
  protected void initUI() {
    setContentView(R.layout.ac_functional_evaluation_list);
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {
    tv_title.setText("功能评价");
    tv_left.setVisibility(View.VISIBLE);

    mAdapter = new FunctionalEvaluationListAdapter(this);
    // userId comes from BaseActivity; the same id is sent as employeeId in every list request.
    mAdapter.setEmployeeId(userId);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    rv.setLayoutManager(linearLayoutManager);
    rv.setAdapter(mAdapter);

    mOneKeyValueAdapter = new KeyValueAdapter(this);
    mOneKeyValueAdapter.setShowSelectedIcon(false);
    // Menu entries must exist before the popup opens, since getChildView hands mOneKVList to the
    // adapter.
    getMenuData();
    getData(true);
  }


  /**
   * @描述: 改变菜单字体颜色和图标
   */
  private void setMenuFontAndIcon() {
    tv_one.setTextColor(getResources().getColor(R.color.col_func_blue));
    Drawable rightArrow = getResources().getDrawable(R.mipmap.icon_arrow);
    // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set to
    // its own minimum size first.
    rightArrow.setBounds(0, 0, rightArrow.getMinimumWidth(), rightArrow.getMinimumHeight());
    tv_one.setCompoundDrawables(null, null, rightArrow, null);
  }

  //初始化菜单数据
  private void getMenuData() {
    // Builds keys "0" and "1" in order, so a list position equals the key it holds; calling this
    // again would append duplicate entries.
    for (int i = 0; i < 2; i++) {
      KeyValueBean keyValueBean = new KeyValueBean();
      keyValueBean.key = i + "";
      if (i == 0) {
        keyValueBean.value = "按点赞排序";
      } else if (i == 1) {
        keyValueBean.value = "按时间排序";
      }
      mOneKVList.add(keyValueBean);
    }
  }

  /**
   * 功能：下拉pop弹出框
   */
  public void showDownPop(View view_under, int height) {
    // Opening is skipped while the popup is already shown, so a second tap on the menu does not
    // stack another window.
    if (popupWindow != null && popupWindow.isShowing()) return;

    // The popup is a third of the screen wide; the height comes from the caller, which passes
    // WRAP_CONTENT.
    popupWindow = new CommonPopupWindow.Builder(this)
        //设置PopupWindow布局
        .setView(R.layout.popwindow_menu)
        //设置宽高
        .setWidthAndHeight(CommonUtils.getScreenWidth() / 3, height)
        //设置动画
        .setAnimationStyle(R.style.AnimDown)
        //设置ViewIntface
        .setViewOnclickListener(this)
        //设置外部可点击
        .setOutsideTouchable(true).create();

    //弹出popupWindow
    popupWindow.showAsDropDown(view_under);
  }

  @Override
  public void getChildView(View view, int layoutResId) {
    // Called by CommonPopupWindow with its inflated layout; only the menu layout is filled in.
    if (layoutResId == R.layout.popwindow_menu) {
      ListView lv_pop = view.findViewById(R.id.lv_pop);
      lv_pop.setDivider(getResources().getDrawable(R.color.col_eb));
      lv_pop.setDividerHeight(1);
      // The adapter is refilled and given the current key each time the popup opens, so the
      // highlighted entry matches the last choice.
      mOneKeyValueAdapter.setData(mOneKVList);
      mOneKeyValueAdapter.setKey(mOnekeySelected);
      lv_pop.setAdapter(mOneKeyValueAdapter);
      lv_pop.setOnItemClickListener((parent, view1, position, id) -> {
        setMenuFontAndIcon();
        KeyValueBean keyValueBean = (KeyValueBean) mOneKVList.get(position);
        tv_one.setText(keyValueBean.value);
        mOnekeySelected = keyValueBean.key;
        // A new sort reloads from page 1, so items sorted two ways are not mixed in one list.
        sort = keyValueBean.key;
        getData(true);
        if (popupWindow != null) popupWindow.dismiss();
      });
    }
  }

  @Override
  protected void initListener() {
    tv_left.setOnClickListener(v -> finish());
    ll_one.setOnClickListener(v -> showDownPop(view_line, ViewGroup.LayoutParams.WRAP_CONTENT));
    refreshLayout.setOnRefreshListener(refreshlayout ->
    {
      getData(true);
      // The refresh indicator is closed as soon as the request starts, without waiting for its
      // response.
      refreshlayout.finishRefresh();
    });
    refreshLayout.setOnLoadmoreListener(refreshlayout ->
    {
      getData(false);
      refreshLayout.finishLoadmore();
    });
    //重新加载
    ll_loading.setOnReloadListener(v -> getData(true));
  }

  /**
   * Example: after pages 1 and 2 have loaded, load-more sets curr_page to 3; with no network it
   * goes back to 2, so the next attempt asks for 3 again.
   */
  private void getData(boolean isRefresh) {
    if (isRefresh) {
      curr_page = 1;
    } else {
      curr_page++;
    }

    // A refresh without network shows the no-network state; a load-more only undoes its page step.
    if (!CommonUtils.isNetworkAvailable()) {
      showToast("网络连接失败，请检查网络配置");
      if (isRefresh) {
        ll_loading.setStatus(LoadingLayout.No_Network);
      } else {
        curr_page--;
      }
      return;
    }

    RequestParams params = new RequestParams();
    // funcId is fixed at "1"; pageNum and pageSize select the page, 10 items each.
    params.put("funcId", "1");
    params.put("employeeId", userId);
    params.put("sort", sort);
    params.put("pageNum", curr_page);
    params.put("pageSize", page_size);

    HttpUtils.post(this, Constants.FUNC_EVALUATION_LIST, params, new AsyncHttpResponseHandler() {
      @Override
      public void onStart() {
        super.onStart();
        // Every request, including a load-more, switches the loading layout to its loading state
        // until a response arrives.
        ll_loading.setStatus(LoadingLayout.Loading);
      }

      @Override
      public void onFinish() {
        super.onFinish();
      }

      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ll_loading.setStatus(LoadingLayout.Success);
        // The body is decoded with the platform default charset.
        String result = new String(responseBody);
        LogUtils.d(TAG, result);
        try {
          JSONObject object = new JSONObject(result);
          boolean success = object.optBoolean("success");
          String info = object.optString("info");
          String resultStr = object.optString("result");
          if (success) {
            // The adapter, which holds dataList itself (setData keeps the list it is given), is
            // cleared only on refresh, so load-more appends to the items received earlier.
            if (isRefresh) {
              mAdapter.clearAllDatas();
            }
            Gson gson = new Gson();
            // With an empty result nothing below runs, so neither the count nor the empty state is
            // updated.
            if (!TextUtils.isEmpty(resultStr)) {
              JSONObject resultObject = new JSONObject(resultStr);
              count = resultObject.optString("count");
              // func_total is a format string with one placeholder for the count, and the
              // formatted text is rendered as HTML.
              tv_total.setText(Html.fromHtml(String.format(getResources().getString(R.string.func_total), count)));
              JSONArray temp = resultObject.optJSONArray("comments");
              // Only a missing comments array, not an empty one, gives the no-more-data toast, and
              // only on load-more; curr_page stays on the page that returned nothing.
              if (temp != null) {
                List<FunctionalEvaluation> proData = gson.fromJson(temp.toString(), new TypeToken<ArrayList<FunctionalEvaluation>>() {
                }.getType());
                if (proData != null && proData.size() > 0) {
                  for (FunctionalEvaluation functionalEvaluation : proData) {
                    // New items are appended to dataList, and the same list is then handed to the
                    // adapter.
                    dataList.add(functionalEvaluation);
                  }
                  mAdapter.setData(dataList);
                }
              } else if (!isRefresh) {
                showToast("没有更多数据啦");
              }

              // The empty state is set only when the adapter holds no items after this response,
              // for example after a refresh whose comments array is empty.
              if (mAdapter.getItemCount() == 0) {
                ll_loading.setStatus(LoadingLayout.Empty);
              }
            }
          } else {
            showToast(info);
          }
        } catch (JSONException e) {
          // Malformed JSON is only logged; the loading layout keeps the success state set above.
          e.printStackTrace();
          LogUtils.d(TAG, e.toString());
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtils.d(TAG, error.getMessage());
        showToast("statusCode:" + statusCode);
        // A failed load-more keeps the list on screen by showing success; only a failed refresh
        // shows the error state.
        ll_loading.setStatus(isRefresh ? LoadingLayout.Error : LoadingLayout.Success);
        // Steps back from page 2 and up, so the next load-more asks for the failed page again; a
        // failed refresh stays at 1.
        curr_page = curr_page > 1 ? curr_page - 1 : curr_page;
        LogUtils.d("当前页=" + curr_page);
      }
    });
  }
}
