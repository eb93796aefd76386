/*
 * Lets the user rate a function with stars and text, submit the rating, and see a short list of
 * existing evaluations below the form. initUI binds the views, initData reads the user id from the
 * cache and sets up the adapter, and each onResume reloads the first page. The rating bar sets
 * starNum and the description text, and the text box turns the submit button on or off. A
 * successful submit resets the form and reloads the list. getData tracks the page number in
 * curr_page and shows the loading, empty, error or no-network state in ll_loading.
 */
package com.telsario.filedwork.analysis.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.analysis.adapter.FunctionalEvaluationListAdapter;
import com.telsario.filedwork.analysis.bean.FunctionalEvaluation;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.MyRatingBar;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weavey.loading.lib.LoadingLayout;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FunctionalEvaluationActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ratingBar)
    MyRatingBar ratingBar;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.ll_func_all)
    LinearLayout ll_func_all;
    @BindView(R.id.tv_func_all)
    TextView tv_func_all;

    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Each loaded page is appended here, and the whole list is passed to the adapter after every
     * successful page.
     */
    private FunctionalEvaluationListAdapter mAdapter = null;
    private ArrayList<FunctionalEvaluation> dataList = new ArrayList<>();
    private ACache mAcache;

    private String employeeId;
    private String content;
    /**
     * Sent as a string; it starts at five, matching the reset done after a successful submit.
     */
    private String starNum = "5";
    private String[] funcDescArray;

    /**
     * Pages are counted from 1; getData resets, advances or steps back this counter.
     */
    private int curr_page = 1;
    private int page_size = 5;
    /**
     * Always posted as "0"; nothing on this screen changes it.
     */
    private String sort = "0";

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_profit_analysis_functional_evaluation);
        // Must run after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("功能评价");
        tv_left.setVisibility(View.VISIBLE);
        ll_loading.setEmptyImage(R.drawable.ic_empty_evaluation).setEmptyText("暂无评价");

        // The descriptions are indexed by star count minus one, which is how the rating listener
        // and the submit reset use them.
        funcDescArray = getResources().getStringArray(R.array.funcEvaluationDesc);

        mAcache = ACache.get(this);
        // The employee id comes from the cache key userId; the adapter gets the same value, so
        // praises are posted for this user.
        employeeId = mAcache.getAsString("userId");
        System.out.println("employeeId=" + employeeId);

        mAdapter = new FunctionalEvaluationListAdapter(this);
        mAdapter.setEmployeeId(employeeId);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv.setLayoutManager(llm);
        rv.setAdapter(mAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one every time the screen returns to the front, including the first start.
        getData(true);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_func_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(FunctionalEvaluationListActivity.class);
            }
        });

        ratingBar.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int RatingCount) {
                starNum = "" + RatingCount;
                // Only counts within the array change the text. For example, rating 3 shows
                // funcDescArray[2], while a count beyond the array updates starNum but keeps the
                // previous text.
                if (RatingCount <= funcDescArray.length) {
                    tv_desc.setText(funcDescArray[RatingCount - 1]);
                }
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the box holds at least one character.
                if (s.length() > 0) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time into the field that submitData posts.
                content = getTextEditValue(et_content);
                submitData();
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
     * Posts the rating for the fixed function id "1", with the current content and starNum.
     */
    private void submitData() {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("funcId", "1");
        params.put("employeeId", employeeId);
        params.put("content", content);
        params.put("starNum", starNum);
        HttpUtils.post(true, Constants.FUNC_EVALUATION, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog shown in onStart is closed in onFinish, which runs after both success
                // and failure.
                showLoadingDialog("正在提交...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String content = new String(responseBody);
                LogUtils.d(TAG, content);
                try {
                    JSONObject object = new JSONObject(content);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");

                    if (success) {
                        // Resetting the bar to five also needs starNum and the description reset
                        // by hand; funcDescArray must hold at least five entries for index 4.
                        et_content.setText("");
                        ratingBar.setCountSelected(5);
                        starNum = "5";
                        tv_desc.setText(funcDescArray[4]);

                        showToast("评价成功，请至【全部评价】查看");
                        // Refreshes the list from page one after the submit.
                        getData(true);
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
                // Unlike the list request, a failed submit shows the status code and error message
                // to the user.
                showToast(statusCode + " " + error.getMessage());
            }
        });
    }

    /**
     * @param isRefresh 是否刷新
     */
    private void getData(boolean isRefresh) {
        // A refresh restarts at page 1, while a load-more advances the page, for example from 3 to
        // 4.
        if (isRefresh) {
            curr_page = 1;
        } else {
            curr_page++;
        }

        if (!CommonUtils.isNetworkAvailable()) {
            showToast("网络连接失败，请检查网络配置");
            // Without network, a refresh shows the no-network state, while a load-more steps
            // curr_page back (from 4 to 3) so the same page is requested next time.
            if (isRefresh) {
                ll_loading.setStatus(LoadingLayout.No_Network);
            } else {
                curr_page--;
            }

            return;
        }

        RequestParams params = new RequestParams();
        params.put("funcId", "1");
        params.put("employeeId", employeeId);
        params.put("sort", sort);
        params.put("pageNum", curr_page);
        params.put("pageSize", page_size);
        HttpUtils.post(this, Constants.FUNC_EVALUATION_LIST, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // Every request, including a load-more, switches the whole layout to its loading
                // state.
                ll_loading.setStatus(LoadingLayout.Loading);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The success state is set before parsing, so a JSON error still leaves the layout
                // in its success state.
                ll_loading.setStatus(LoadingLayout.Success);
                String content = new String(responseBody);
                LogUtils.d(TAG, content);
                try {
                    JSONObject object = new JSONObject(content);
                    boolean success = object.optBoolean("success");
                    String info = object.optString("info");
                    String result = object.optString("result");

                    if (success) {
                        // A refresh clears the adapter, which holds dataList itself (setData
                        // keeps the list it is given), so dataList is emptied before the new page
                        // is added.
                        if (isRefresh) mAdapter.clearAllDatas();

                        Gson gson = new Gson();
                        // An empty result string skips both the list update and the empty-state
                        // check.
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray array = jsonObject.optJSONArray("comments");
                            if (array != null) {
                                // Gson maps each entry of comments onto a FunctionalEvaluation by
                                // field name.
                                List<FunctionalEvaluation> datas = gson.fromJson(array.toString(), new TypeToken<ArrayList<FunctionalEvaluation>>() {
                                }.getType());
                                if (datas != null && datas.size() > 0) {
                                    for (FunctionalEvaluation evaluation : datas) {
                                        dataList.add(evaluation);
                                    }
                                    mAdapter.setData(dataList);
                                }
                            } else {
                                // A missing comments array counts as the end of data only for a
                                // load-more; an empty array shows no message.
                                if (!isRefresh) showToast("没有更多数据啦");
                            }

                            // The combined list decides between the empty state and showing the
                            // link to all evaluations.
                            if (mAdapter.getItemCount() == 0) {
                                ll_loading.setStatus(LoadingLayout.Empty);
                                ll_func_all.setVisibility(View.GONE);
                            } else {
                                LogUtils.d(TAG, "显示查看更多按钮的布局");
                                ll_func_all.setVisibility(View.VISIBLE);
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
                showToast("statusCode:" + statusCode);
                // Only a failed refresh switches to the error state, whose reload listener calls
                // getData(true).
                if (isRefresh) {
                    ll_loading.setStatus(LoadingLayout.Error);
                }
                // The page is stepped back only when it is above 2: a failed page 4 returns to 3,
                // while a failed page 2 stays at 2 and page 1 stays at 1.
                if (curr_page > 2) {
                    curr_page--;
                }
                LogUtils.d("当前页=" + curr_page);
            }
        });
    }
}
