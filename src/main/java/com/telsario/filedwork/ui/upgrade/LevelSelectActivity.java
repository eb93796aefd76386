/*
 * Lets the user pick a customer level and returns it to the caller as a result. initData reads the
 * previous selection and the current level from the launching intent's extras, styles the title
 * bar's right view as a link to LevelDescriptionActivity, shows the current level name and starts
 * getData. getData posts the current level, converts the returned LevelBean list into key/value
 * rows in dataList and hands them to the adapter. Tapping a row puts that row's key and value into
 * the result intent with RESULT_OK and closes the screen.
 */
package com.telsario.filedwork.ui.upgrade;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.LevelBean;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.adapter.KeyValueAdapter;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 等级选择
 */
public class LevelSelectActivity extends BaseActivity{
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * This id comes from the easeui library's R class rather than the app's, and the binding class
     * uses the same library id to find the view.
     */
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_level)
    TextView tv_level;

    @BindView(R.id.lv)
    ListView lv;

    private KeyValueAdapter mKeyValueAdapter = null;
    private List<Object> dataList = new ArrayList<>();
    /**
     * Key and value chosen earlier, from the "key" and "value" extras; they stay empty strings
     * when the extras are absent.
     */
    private String mKeySelected = ""; // 上个页面选择后返回的
    private String mValueSelected = "";
    /**
     * Current level code and display name from the "currentLevel" and "currentLevelName" extras;
     * they stay null when absent, the code being sent as cstLevel and the name shown with "--"
     * given as the fallback.
     */
    private String mCurrentLevel = null;
    private String mCurrentLevelName = null;

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_level_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("key")) {
                mKeySelected = bundle.getString("key");
            }
            if (bundle.containsKey("value")) {
                mValueSelected = bundle.getString("value");
            }
            if (bundle.containsKey("currentLevel")) {
                mCurrentLevel = bundle.getString("currentLevel");
            }
            if (bundle.containsKey("currentLevelName")) {
                mCurrentLevelName = bundle.getString("currentLevelName");
            }
        }

        tv_left.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);

        // Strips any drawables and gives the right-hand view a plain text look with 20 px of right
        // padding.
        tv_right.setCompoundDrawables(null, null, null, null);
        tv_right.setPadding(0, 0, 20, 0);
        tv_right.setTextColor(getResources().getColor(R.color.app_main_color));
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Reassigning the modified params makes the new match-parent height and wrap-content width
        // take effect.
        tv_right.setLayoutParams(layoutParams);
        tv_right.setText("等级说明");

        tv_title.setText("选择等级");

        tv_level.setText(String.format(getResources().getString(R.string.upgrade_m_current_level),
                TypeConvertUtil.getString(mCurrentLevelName,"--")));

        mKeyValueAdapter = new KeyValueAdapter(this);
        lv.setAdapter(mKeyValueAdapter);

        // The previous key is given to the adapter before any rows arrive.
        mKeyValueAdapter.setKey(mKeySelected);

        getData();
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(LevelDescriptionActivity.class);
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent();
                Bundle mBundle = new Bundle();
                // Positions line up with dataList because that list is the one given to the
                // adapter; a row that is not a KeyValueBean still returns RESULT_OK, just with an
                // empty bundle.
                Object object = dataList.get(position);
                if (object instanceof KeyValueBean) {
                    KeyValueBean keyValueBean = (KeyValueBean) object;
                    mBundle.putString("key", keyValueBean.key);
                    mBundle.putString("value", keyValueBean.value);
                }
                mIntent.putExtras(mBundle);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
    }

    private void getData(){
        RequestParams params = new RequestParams();
        params.put("cstLevel", mCurrentLevel);
        HttpUtils.post(this, Constants.UPGRADE_MANAGER_LEVEL, params, new AsyncHttpResponseHandler() {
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

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String jsonStr = new String(responseBody);
                LogUtils.d(TAG, jsonStr);
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // A missing or false success flag shows the server's info text instead of
                    // loading rows.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if(result!=null){
                            List<LevelBean> levelBeanList = gson.fromJson(result, new TypeToken<ArrayList<LevelBean>>() {
                            }.getType());
                            // addAll appends, so rows from this response are added after any
                            // already in dataList.
                            dataList.addAll(LevelBean.getKeyValueList(levelBeanList));
                            LogUtils.d(TAG, "等级数据源==" + dataList.toString());
                            mKeyValueAdapter.setData(dataList);
                        }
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
                // Same toast format as the description screen: error message, colon, status code.
                showToast(error.getMessage()+":"+statusCode);
            }
        });
    }
}
