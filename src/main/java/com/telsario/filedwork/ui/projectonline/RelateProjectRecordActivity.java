/*
 * Lists the user's project records filtered by a status menu, lets the user check some of them,
 * and sends the checked ones over the event bus on save. initData builds the status menu from a
 * string array and fetches records for status "0"; choosing a status in the drop-down popup
 * fetches again. Check state lives in mMaps, keyed by row position. The adapter reports changes
 * through onItemChecked, each successful fetch with a result resets every row to false, and the
 * save button turns the true entries back into records by indexing mDataList.
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AssociatedProjectBean;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.RelateProjectRecordAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.popupwindow.CommonPopupWindow;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RelateProjectRecordActivity extends BaseActivity implements CommonPopupWindow.ViewInterface, RelateProjectRecordAdapter.OnItemCheckListener {

  @BindView(R.id.tv_left)
  TextView tv_left;

  @BindView(R.id.tv_title)
  TextView tv_title;

  @BindView(R.id.tv_right)
  TextView tv_right;

  @BindView(R.id.ll_one)
  LinearLayout ll_one;

  @BindView(R.id.tv_one)
  TextView tv_one;

  @BindView(R.id.rv)
  RecyclerView rv;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.ll_loading)
  LoadingLayout ll_loading;

  /**
   * Reused only while it is showing; showDownPop builds a new popup whenever the old one is not
   * showing.
   */
  private CommonPopupWindow popupWindow;
  /**
   * Key of the chosen status, sent as the "status" parameter; "0" is the first entry of
   * my_project_status.
   */
  private String mOnekeySelected = "0";
  private List<Object> mOneKVList = new ArrayList<>();
  private KeyValueAdapter mOneKeyValueAdapter = null;

  /**
   * Records in response order; the keys of mMaps are indexes into this list.
   */
  private ArrayList<Object> mDataList = new ArrayList<>();
  private RelateProjectRecordAdapter mAdapter = null;

  /**
   * LinkedHashMap keeps insertion order, so the save loop visits positions 0, 1, 2 and so on as
   * reset after a fetch; put on an existing key does not move it.
   */
  private HashMap<Integer, Boolean> mMaps = new LinkedHashMap<>();

  public static void actionStart(Context context) {
    Intent intent = new Intent(context, RelateProjectRecordActivity.class);
    Bundle b = new Bundle();
    context.startActivity(intent);
  }

  @Override
  protected void initUI() {
    setContentView(R.layout.ac_releate_project_record);
    ButterKnife.bind(this);
  }

  @Override
  protected void initData() {
    tv_title.setText("我的项目记录");
    tv_left.setVisibility(View.VISIBLE);
    tv_right.setVisibility(View.VISIBLE);
    tv_right.setText("保存");
    tv_right.setCompoundDrawables(null, null, null, null);
    tv_right.setPadding(0, 0, 15, 0);
    tv_right.setTextColor(getResources().getColor(R.color.col_5677fb));
    tv_one.setTextColor(getResources().getColor(R.color.col_666));
    setViewDrawable(RelateProjectRecordActivity.this, tv_one, R.mipmap.icon_visit_black);
    mOneKeyValueAdapter = new KeyValueAdapter(RelateProjectRecordActivity.this);
    // Fills mOneKVList before any popup can show it.
    getMenuData();

    mAdapter = new RelateProjectRecordAdapter(RelateProjectRecordActivity.this);
    LinearLayoutManager manager = new LinearLayoutManager(RelateProjectRecordActivity.this);
    rv.setLayoutManager(manager);
    rv.setAdapter(mAdapter);
    rv.addItemDecoration(new MyDecoration(RelateProjectRecordActivity.this, 1, R.drawable.bg_divider2));
    // The first fetch uses the default status "0".
    getData(true);
  }

  /**
   * Builds the popup with this activity as its view callback, so getChildView fills its list.
   */
  public void showDownPop(View view, int height) {
    //防止重复按按钮
    if (popupWindow != null && popupWindow.isShowing()) {
      return;
    }
    popupWindow = new CommonPopupWindow.Builder(RelateProjectRecordActivity.this)
        .setView(R.layout.popwindow_menu)
        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, height)
        .setAnimationStyle(R.style.AnimDown)
        .setViewOnclickListener(this)
        .setOutsideTouchable(true)
        .create();
    popupWindow.showAsDropDown(view);
  }

  @Override
  protected void initListener() {
    tv_left.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });

    tv_right.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Example: after a fetch of three records, checking row 2 and then row 0 leaves mMaps
        // ordered 0, 1, 2 with true at 0 and 2, so tempList holds records 0 and 2 in that order.
        ArrayList<Object> tempList = new ArrayList<>();
        for (Map.Entry<Integer, Boolean> entry : mMaps.entrySet()) {
          if (entry.getValue()) {
            tempList.add(mDataList.get(Integer.parseInt(entry.getKey() + "")));
          }
        }

        // Receivers of SAVE_MY_RELATE_PROJECT_RECORD get the list, which is empty if nothing was
        // checked.
        EventBusUtil.sendEvent(new Event(EventCode.SAVE_MY_RELATE_PROJECT_RECORD, tempList));
        finish();
      }
    });

    ll_one.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showDownPop(view, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    });
  }

  @Override
  public void getChildView(View view, int layoutResId) {
    switch (layoutResId) {
      case R.layout.popwindow_menu:
        ListView listView = view.findViewById(R.id.lv_pop);
        listView.setDivider(getResources().getDrawable(R.color.col_eb));
        listView.setDividerHeight(1);
        mOneKeyValueAdapter.setData(mOneKVList);
        mOneKeyValueAdapter.setKey(mOnekeySelected);
        listView.setAdapter(mOneKeyValueAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes mOneKVList directly because that same list was handed to the
            // adapter.
            KeyValueBean bean = (KeyValueBean) mOneKVList.get(position);

            tv_one.setText(bean.value);
            mOnekeySelected = bean.key;
            tv_one.setTextColor(getResources().getColor(R.color.app_main_color_start));
            setViewDrawable(RelateProjectRecordActivity.this, tv_one, R.mipmap.icon_arrow);
            getData(true);

            if (null != popupWindow) {
              popupWindow.dismiss();
            }
          }
        });
        break;
    }
  }

  /**
   * Keys are the array indexes as strings, so the third status gets key "2"; the status sent to
   * the server is therefore the item's position in my_project_status.
   */
  private void getMenuData() {
    String defaultStatus[] = getResources().getStringArray(R.array.my_project_status);
    for (int i = 0; i < defaultStatus.length; i++) {
      KeyValueBean keyValueBean = new KeyValueBean();
      keyValueBean.key = "" + i;
      keyValueBean.value = defaultStatus[i];
      mOneKVList.add(keyValueBean);
    }
  }

  @Override
  public void onItemChecked(int position, boolean isChecked) {
    mMaps.put(position, isChecked);
  }

  private void getData(boolean isRefresh) {
    if (!CommonUtils.isNetworkAvailable()) {
      showToast("网络连接失败，请检查网络配置");
      // Only a refresh switches the loading layout; the list itself is left as it is.
      if (isRefresh) {
        ll_loading.setStatus(3);
      }
      return;
    }

    RequestParams params = new RequestParams();
    // Filters the records by the chosen status key.
    params.add("status", mOnekeySelected);

    HttpUtils.post(RelateProjectRecordActivity.this, Constants.PO_PROJECT_RELATE, params, new AsyncHttpResponseHandler() {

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
        ll_loading.setStatus(0);
        String responseResult = new String(responseBody);
        LogUtils.e(TAG, "responseResult--->" + responseResult);
        try {
          JSONObject jsonObject = new JSONObject(responseResult);
          boolean success = jsonObject.optBoolean("success");
          String info = jsonObject.optString("info");
          String result = jsonObject.optString("result");
          if (success) {
            if (isRefresh) {
              mAdapter.clearAllDatas();
            }
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(result)) {
              List<AssociatedProjectBean> associatedProjectBeanList = gson.fromJson(result, new TypeToken<List<AssociatedProjectBean>>() {
              }.getType());
              if (null != associatedProjectBeanList && !associatedProjectBeanList.isEmpty()) {
                for (Object bean : associatedProjectBeanList) {
                  mDataList.add(bean);
                }
              }

              // Check state is rebuilt with false for every index in mDataList, so earlier checks
              // are dropped after each successful fetch that has a result.
              mMaps.clear();
              for (int i = 0; i < mDataList.size(); i++) {
                mMaps.put(i, false);
              }
              mAdapter.setMaps(mMaps);
              mAdapter.setData(mDataList);
            } else {
              // An empty result leaves mDataList and mMaps as they were.
              ll_loading.setStatus(1);
            }
          } else {
            showToast(info);
          }
        } catch (JSONException e) {
          e.printStackTrace();
          LogUtils.e(TAG, e.toString());
        }
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        LogUtils.d(TAG, error.getMessage());
        // Only the status code is shown to the user; the error message goes to the log.
        showToast("statusCode:" + statusCode);
      }
    });
  }
}
