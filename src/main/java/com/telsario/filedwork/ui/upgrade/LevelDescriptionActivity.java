/*
 * Shows the customer level-upgrade rules. After the layout is bound, initData sets up the title
 * bar and a list adapter, then getData posts one request for the rule data. The response's result
 * object supplies an explanation text for tv_level_content and an array that is parsed into
 * RuleLevelBean items, appended to dataList and handed to the adapter. A false success flag shows
 * the server's info message instead, and transport failures show the error text with the status
 * code.
 */
package com.telsario.filedwork.ui.upgrade;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.RuleLevelBean;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.LevelDescAdapter;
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
 * 等级说明
 */
public class LevelDescriptionActivity extends BaseActivity{
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_level_content)
    TextView tv_level_content;


    @BindView(R.id.lv)
    ListView lv;

    /**
     * Created in initData before getData is called, so the response callback can rely on it
     * existing.
     */
    private LevelDescAdapter mLevelDescAdapter = null;
    /**
     * Holds the parsed rules and is passed whole to the adapter; nothing here clears it, so each
     * successful response appends to what is already there.
     */
    private List<Object> dataList = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_level_description);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Uses views bound in initUI, so initUI must have run before this method.
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("等级说明");

        mLevelDescAdapter=new LevelDescAdapter(this);
        lv.setAdapter(mLevelDescAdapter);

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
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void getData(){
        RequestParams params = new RequestParams();
        // The request carries no parameters; onStart and onFinish open and close the loading
        // dialog around it.
        HttpUtils.post(this, Constants.UPGRADE_MANAGER_RULE_LEVEL, params, new AsyncHttpResponseHandler() {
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
                    // optBoolean yields false when the key is missing, so a response without
                    // success takes the toast branch with info, which is then an empty string.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        Gson gson = new Gson();
                        if(result!=null){
                            // Parsing result as an object throws JSONException when it is empty or
                            // not an object (a missing result key gives an empty string); the
                            // catch logs it and the list stays as it was.
                            JSONObject object = new JSONObject(result);
                            tv_level_content.setText(object.optString("customerUpgradeExplain"));

                            // getJSONArray throws a JSONException when the key is absent or not an
                            // array, which the catch below handles.
                            String customerUpgradeList = object.getJSONArray("customerUpgradeList").toString();
                            List<RuleLevelBean> ruleLevelBeanList = gson.fromJson(customerUpgradeList, new TypeToken<ArrayList<RuleLevelBean>>() {
                            }.getType());
                            // An empty or absent array leaves the adapter untouched.
                            if (ruleLevelBeanList != null && ruleLevelBeanList.size() > 0) {
                                for(RuleLevelBean item:ruleLevelBeanList){
                                    dataList.add(item);
                                }
                                mLevelDescAdapter.setData(dataList);
                            }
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
                // The toast reads as the error message, a colon and the status code, so a 500
                // reply shows "<message>:500".
                showToast(error.getMessage()+":"+statusCode);
            }
        });
    }
}
