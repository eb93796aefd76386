/*
 * Shows the customer upgrade home screen: a four-column grid of menu entries fetched for the
 * cached user id, a ranking list fetched by a separate request, and a feedback line with a
 * tappable part that opens FeedbackActivity. initUI must run before initData, because the bound
 * view fields are only set once the layout is inflated and bound. initData sets up the views and
 * adapters and then sends both requests. Their callbacks replace dataList and mRankingList and
 * hand them to the two adapters. Grid taps read dataList by position, so it must hold the entries
 * the grid adapter was last given.
 */
package com.telsario.filedwork.ui.upgrade;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerUpgradeRankingBean;
import com.telsario.filedwork.bean.MenuBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.JumpUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.UpgradeHomeAdapter;
import com.telsario.filedwork.ui.adapter.UpgradeHomeRankingNewAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.my.FeedbackActivity;
import com.telsario.filedwork.widget.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * function:客户升级
 */

public class UpgradeHomeActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_feedback)//意见反馈入口
            TextView tv_feedback;
    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.lv_ranking)
    MyListView lv_ranking;//升级排行榜

    /**
     * Cache from which the user id is read in initData.
     */
    private ACache mAcache;
    /**
     * Read once in initData; sent as employeeId with the menu request and passed to the ranking
     * adapter.
     */
    private String userId;
    private UpgradeHomeAdapter mAdapter = null;
    /**
     * Holds the MenuBean entries after a successful menu response; because it is typed as Object,
     * the click handler casts each entry back to MenuBean.
     */
    private ArrayList<Object> dataList = new ArrayList<>();

    private UpgradeHomeRankingNewAdapter mUpgradeHomeRankingNewAdapter = null;

    /**
     * Replaced by a freshly parsed list on each successful ranking response rather than appended
     * to.
     */
    private ArrayList<CustomerUpgradeRankingBean> mRankingList = new ArrayList<>();

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_upgrade_home);
        // Binding must come after setContentView: the views are looked up in the window's content,
        // so binding earlier would find none of the ids.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("客户升级");

        // Builds the feedback line from the two string resources, the main text colour and size
        // 12; the span added below makes part of it clickable.
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder1(getResources().getString(R.string.upgrade_h_feedback), getResources().getString(R.string.upgrade_h_feedback_entrance), getResources().getColor(R.color.app_main_color_text), 12);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // tapping the feedback text would do nothing.
        tv_feedback.setMovementMethod(LinkMovementMethod.getInstance());
        int length2 = getResources().getString(R.string.upgrade_h_feedback).length();
        // The span runs from nine characters before the end of the first string to five before it,
        // covering four characters. For a 20-character string that is indices 11 to 14. The
        // offsets assume the tappable text sits at that spot in the built text, so editing either
        // string resource means rechecking them.
        spannableStringBuilder.setSpan(new TextClick(), length2 - 9, length2 - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_feedback.setText(spannableStringBuilder);

        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        mAdapter = new UpgradeHomeAdapter(this);
        mUpgradeHomeRankingNewAdapter = new UpgradeHomeRankingNewAdapter(this,userId);

        // Four menu entries per row.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rv.setLayoutManager(manager);
        rv.setHasFixedSize(true);
        // Nested scrolling is off, so the grid does not pass its scroll movement to a
        // nested-scrolling parent.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
        lv_ranking.setAdapter(mUpgradeHomeRankingNewAdapter);

        // The two requests are sent together and do not depend on each other, so their responses
        // can arrive in either order.
        getData(true);
        getRankingData();
    }

    @Override
    protected void initListener() {

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow only closes this screen.
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object Object) {

                // The position is looked up in dataList, the list getData last handed to the
                // adapter; an entry that is not a MenuBean would throw ClassCastException here.
                MenuBean itemObject = (MenuBean) dataList.get(position);
                JumpUtil.jumpToTargetpage(UpgradeHomeActivity.this, itemObject);

            }
        });
    }

    /**
     * 消息反馈点击监听
     */
    private class TextClick extends ClickableSpan {

        /**
         * Opens the feedback screen when the four marked characters are tapped.
         */
        @Override
        public void onClick(View view) {
            openActivity(FeedbackActivity.class);
        }

        //不绘制默认的链接样式
        @Override
        public void updateDrawState(TextPaint textPaint) {

        }

    }

    /**
     * Fetches the menu entries for userId and shows them in the grid. With isRefresh true, the
     * grid is cleared only after a successful response, so a failed call keeps what is shown. If a
     * successful response has an empty result, the cleared grid stays empty.
     */
    private void getData(final boolean isRefresh) {

        // When offline it shows a toast and sends nothing, so the grid keeps its current content.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();

        params.put("employeeId", userId); //用户id
        HttpUtils.post(this, Constants.MENU2_CUSTOMER_UPGRADE, params, new AsyncHttpResponseHandler() {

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

                // The body is decoded with the platform's default charset.
                String json = new String(responseBody);
                try {

                    JSONObject jsonA = new JSONObject(json);
                    boolean success = jsonA.optBoolean("success");
                    String info = jsonA.optString("info");
                    // optString gives an empty string, not null, when the key is missing, so an
                    // absent result is caught by the isEmpty check below.
                    String result = jsonA.optString("result");

                    // A false or missing success flag shows the server's info text instead.
                    if (success) {

                        if (isRefresh) {
                            mAdapter.clearAllDatas();
                        }

                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(result) && result != null) {
                            // The parsed list replaces dataList, so later item clicks read the new
                            // entries.
                            dataList = gson.fromJson(result, new TypeToken<ArrayList<MenuBean>>() {
                            }.getType());
                            mAdapter.setData(dataList);
                        }
                    } else {
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // A body that is not valid JSON is only logged; the user sees no message.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                // Network and HTTP errors show the error's message as a toast.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }

        });
    }

    /**
     * Loads the upgrade ranking with no request parameters and shows it in the ranking list.
     * Unlike getData, it never clears the adapter, so an empty result leaves the previous ranking
     * in place.
     */
    private void getRankingData() {

        // When offline it shows a toast and sends no request, leaving the ranking list unchanged.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();

        HttpUtils.post(this, Constants.REPORT_CUSTOMER_UPGRADE, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                String json = new String(responseBody);
                try {

                    JSONObject jsonA = new JSONObject(json);
                    boolean success = jsonA.optBoolean("success");
                    String info = jsonA.optString("info");
                    String result = jsonA.optString("result");

                    if (success) {

                        Gson gson = new Gson();
                        if (!TextUtils.isEmpty(result) && result != null) {
                            // The whole list is swapped for the parsed one before it is handed to
                            // the adapter.
                            mRankingList = gson.fromJson(result, new TypeToken<ArrayList<CustomerUpgradeRankingBean>>() {
                            }.getType());

                            mUpgradeHomeRankingNewAdapter.setData(mRankingList);
                        }

                    } else {
                        // The server's info text is shown when success is false.
                        showToast(info);
                    }

                } catch (JSONException e) {
                    // Malformed JSON is logged only.
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

        });
    }


}
