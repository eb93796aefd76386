/*
 * Shows the training home screen: a four-column grid of menu entries and a ranking list, both
 * filled from one POST request that sends the cached userId as employeeId. initData sets up both
 * adapters and calls getData(true). From the response's result object, secondList feeds the grid
 * and trainRankList feeds the ranking list, each parsed with Gson into the dataList and
 * mRankingList fields. initListener reads those same fields by position, so tapping a grid item
 * opens that MenuBean's target and tapping a ranking row opens that user's training page.
 */
package com.telsario.filedwork.ui.projectonline;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.bean.TrainRankingBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.JumpUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.TrainHomeRankingAdapter;
import com.telsario.filedwork.ui.adapter.UpgradeHomeAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.projectonline.twophase.MyTrainingActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:培训首页
 */
public class TrainHomeActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.lv_ranking)
    MyListView lv_ranking;

    private ACache mAcache;
    /**
     * Read once in initData and reused for every request and for the ranking adapter.
     */
    private String userId;
    private UpgradeHomeAdapter mAdapter = null;
    /**
     * Replaced wholesale by each successful parse rather than appended to; the grid click handler
     * indexes into whichever list is current, so it must match what mAdapter last received.
     */
    private ArrayList<Object> dataList = new ArrayList<>();
    private TrainHomeRankingAdapter mTrainHomeRankingAdapter = null;
    /**
     * Replaced on each successful parse like dataList; ranking row clicks index into it directly.
     */
    private ArrayList<TrainRankingBean> mRankingList = new ArrayList<>();

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.ac_train_home);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("培训");

        //获取userId
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        mAdapter = new UpgradeHomeAdapter(this);
        mTrainHomeRankingAdapter = new TrainHomeRankingAdapter(this, userId);
        // Four menu entries per grid row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(manager);
        rv.setHasFixedSize(true);
        // Nested scrolling is turned off so the grid moves with its surrounding layout instead of
        // scrolling on its own.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
        lv_ranking.setAdapter(mTrainHomeRankingAdapter);

        //培训首页接口
        getData(true);
    }

    /**
     * Registers a listener on mAdapter, which initData creates, so this needs initData to have run
     * first.
     */
    @Override
    protected void initListener() {

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // The position indexes dataList, the same list last passed to mAdapter.setData, so
                // the cast holds for entries parsed from secondList.
                MenuBean bean = (MenuBean) dataList.get(position);
                JumpUtil.jumpToTargetpage(TrainHomeActivity.this, bean);
            }
        });

        //跳转到我的培训页面
        lv_ranking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row index maps straight into mRankingList; the tapped entry's userId, not
                // the signed-in user's id, decides whose training page opens.
                TrainRankingBean bean = mRankingList.get(i);
                MyTrainingActivity.actionStart(TrainHomeActivity.this, bean.userId);
            }
        });
    }

    /**
     * 根据employeeId获取培训首页数据
     */
    private void getData(final boolean isRefresh) {

        // 无网状态下,直接提示网络连接错误
        if (!CommonUtils.isNetworkAvailable()) {
            // With no network the request is not sent, and both lists keep what they already show.
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        RequestParams params = new RequestParams();
        // The cached userId fills the employeeId parameter of the request.
        params.put("employeeId", userId);
        HttpUtils.post(this, Constants.PO_TRAIN_HOME, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String result = new String(response);
                try {
                    JSONObject jsonobj = new JSONObject(result);
                    // optBoolean gives false when success is absent, so a reply without it takes
                    // the else branch and shows info, which optString returns as empty when
                    // missing.
                    boolean success = jsonobj.optBoolean("success");
                    String info = jsonobj.optString("info");
                    String strResult = jsonobj.optString("result");
                    if (success) {
                        // Only the grid adapter is cleared before new data arrives; the ranking
                        // adapter gets no clear here.
                        if (isRefresh)
                            mAdapter.clearAllDatas();

                        Gson gson = new Gson();
                        // An empty result skips parsing and both setData calls.
                        if (!TextUtils.isEmpty(strResult)) {

                            if (strResult != null) {
                                JSONObject obj = new JSONObject(strResult);
                                JSONArray secondList = obj.optJSONArray("secondList");
                                JSONArray trainRankList = obj.optJSONArray("trainRankList");
                                // A missing array leaves the previous list in place; for example,
                                // a reply with only trainRankList passes the old menu items in
                                // dataList to mAdapter again.
                                if (secondList != null) {
                                    dataList = gson.fromJson(secondList.toString(), new TypeToken<ArrayList<MenuBean>>() {
                                    }.getType());
                                }
                                if (trainRankList != null) {
                                    mRankingList = gson.fromJson(trainRankList.toString(), new TypeToken<ArrayList<TrainRankingBean>>() {
                                    }.getType());
                                }
                            }
                            mAdapter.setData(dataList);
                            mTrainHomeRankingAdapter.setData(mRankingList);
                        }
                    } else {
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // Parse errors are only logged, so the adapters keep their data apart from the
                    // grid clear already done above.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Network or HTTP failures show the throwable's message to the user as well as
                // logging it.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }
}
