/*
 * Shows performance commission figures: a horizontal strip of cards filled from a header query,
 * and below it a detail list for the card position that CardScaleHelper2 reports. initData sets up
 * both lists and starts the header request. On success the response is stored in mHeadBean, and
 * showUI either switches to an empty layout with a white header or hands the cards to the strip
 * and applies role-specific artwork. When the strip stops scrolling, notifyDataChange compares the
 * helper's position with mLastPos and, if it changed, clears the list and requests that card's
 * month detail. The header adapter's show/hide toggle is kept in isAllShow and pushed to both
 * adapters and to each detail bean loaded later.
 */
package com.telsario.filedwork.ui.salesman;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AchievementDetailBean;
import com.telsario.filedwork.bean.AchievementDetailHeadBean;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.utils.CardScaleHelper2;
import com.telsario.filedwork.librarypublic.widgets.LoadingLayout;
import com.telsario.filedwork.ui.adapter.AchievementDetailAdapter;
import com.telsario.filedwork.ui.adapter.AchievementDetailHeadAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IsShowListener so the header adapter can report its show/hide toggle back here; the
 * activity registers itself in initData.
 */
public class AchievementDetailActivity extends BaseActivity implements AchievementDetailHeadAdapter.IsShowListener {

    @BindView(R.id.bg_head)
    RelativeLayout bg_head;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.ll_loading)
    LoadingLayout ll_loading;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.animation_view)
    LottieAnimationView animation_view;

    @BindView(R.id.rv_head)
    RecyclerView rv_head;
    @BindView(R.id.rv)
    RecyclerView rv;


    private AchievementDetailHeadAdapter mAchievementDetailHeadAdapter = null;
    private CardScaleHelper2 mCardScaleHelper = null;

    /**
     * Card position the last detail request was made for; it starts at -1, so the first idle
     * scroll compares unequal to any non-negative position the helper reports.
     */
    private int mLastPos = -1;
    private AchievementDetailAdapter mAdapter = null;

    /**
     * Holds the parsed header result; showUI and notifyDataChange read its mouldId and
     * performanceEntities.
     */
    private AchievementDetailHeadBean mHeadBean = null;

    /**
     * Starts true and is copied into each loaded detail bean's isShowNum, so a month fetched later
     * follows the current toggle.
     */
    private boolean isAllShow = true;


    @Override
    protected void initUI() {
        // The content view must be set before ButterKnife.bind, because binding looks up every
        // annotated view inside it.
        setContentView(R.layout.ac_achievement_detail);

        ImmersionBar
                .with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.app_main_color)
                .init();
        ButterKnife.bind(this);
    }

    /**
     * Uses the bound views, so ButterKnife.bind must already have run.
     */
    @Override
    protected void initData() {
        // The header starts transparent with a hidden white title; showUI turns it white with dark
        // text when no mouldId is present.
        bg_head.setBackgroundColor(getResources().getColor(R.color.transparent));

        tv_title.setText("绩效提成");
        tv_title.setVisibility(View.GONE);
        tv_title.setTextColor(getResources().getColor(R.color.white));


        tv_left.setVisibility(View.VISIBLE);
        Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_back_white);
        // setCompoundDrawables draws a drawable only with bounds set, so its intrinsic minimum
        // size is applied first.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tv_left.setCompoundDrawables(drawableLeft, null, null, null);


        tv_right.setText("历史记录");
        // Removes any drawable so the right button shows text only.
        tv_right.setCompoundDrawables(null, null, null, null);
        // 重设布局属性
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_right.getLayoutParams();
        // Lets the text's own width size the button instead of the layout's fixed width.
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);
        tv_right.setPadding(10, 0, 10, 0);
        tv_right.setTextColor(getResources().getColor(R.color.white));

        // A placeholder so mHeadBean is non-null until the header response replaces it.
        mHeadBean = new AchievementDetailHeadBean();

        mAchievementDetailHeadAdapter = new AchievementDetailHeadAdapter(this, AchievementDetailActivity.this);
        mAchievementDetailHeadAdapter.setIsShowListener(this);
        mAdapter = new AchievementDetailAdapter(this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mAdapter);

        // Created here but attached to rv_head only in showUI, once cards exist.
        mCardScaleHelper = new CardScaleHelper2();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(AchievementDetailActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rv_head.setLayoutManager(mLinearLayoutManager);
        rv_head.setAdapter(mAchievementDetailHeadAdapter);

        getHeadData();
    }


    @Override
    protected void initListener() {

        tv_left.setOnClickListener(view -> finish());

        tv_right.setOnClickListener(view -> openActivity(AchievementHistoryActivity.class));

        // Reload retries only the header request; detail requests follow from it through
        // scrolling.
        ll_loading.setOnReloadListener(view -> getHeadData());

        rv_head.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acting only on the idle state means one detail request per settled scroll
                // instead of one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyDataChange();
                }
            }
        });
    }

    /**
     * Requests detail data for the card the helper now reports, skipping work when the position is
     * unchanged or no header data exists.
     */
    private void notifyDataChange() {

        if (mLastPos == mCardScaleHelper.getCurrentItemPos()) {
            return;
        }
        // mLastPos is updated before the data checks, so a position seen while data is missing
        // will not trigger again at that same position.
        mLastPos = mCardScaleHelper.getCurrentItemPos();

        if (mHeadBean == null || mHeadBean.mouldId == null) {
            return;
        }
        if (mHeadBean.performanceEntities == null || mHeadBean.performanceEntities.size() <= 0) {
            return;
        }

        // Clears the list before the request, so the previous month's figures are not shown while
        // the new month loads.
        slideRefreshUI(null);

        // Clamps to the last entry: with 5 entries and a reported position of 7, mLastPos becomes
        // 4 and entry 4 is requested.
        if (mLastPos >= mHeadBean.performanceEntities.size() - 1) {
            mLastPos = mHeadBean.performanceEntities.size() - 1;
        }

        // Any exception from the lookup or the request setup is only logged.
        try {
            if (mLastPos < mHeadBean.performanceEntities.size()) {
                getDetailData(mHeadBean.mouldId, mHeadBean.performanceEntities.get(mLastPos).departmentId, mHeadBean.performanceEntities.get(mLastPos).performanceMonth);
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "e:" + e.getMessage());
        }

    }


    private void showUI() {

        // Without a mouldId the page shows the empty view, a white header, a visible dark title, a
        // dark back arrow and no history button.
        if (mHeadBean == null || mHeadBean.mouldId == null) {
            bg_head.setBackgroundColor(getResources().getColor(R.color.white));

            tv_title.setVisibility(View.VISIBLE);
            tv_title.setTextColor(getResources().getColor(R.color.col_333));

            tv_right.setVisibility(View.GONE);

            Drawable drawable = getResources().getDrawable(R.mipmap.ic_back);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_left.setCompoundDrawables(drawable, null, null, null);

            ll_empty.setVisibility(View.VISIBLE);
            return;
        }

        tv_right.setVisibility(View.VISIBLE);
        // Resets the list to an empty bean until a card's detail request succeeds.
        mAdapter.setDataSource(new AchievementDetailBean());
        // Safe to pass because the check above guarantees mouldId is non-null.
        showRoleLayout(mHeadBean.mouldId);

        if (mHeadBean.performanceEntities != null) {
            mAchievementDetailHeadAdapter.setData(mHeadBean.performanceEntities);
            rv_head.setAdapter(mAchievementDetailHeadAdapter);
            // Sets the helper's current position to the last entry before attaching it; with 3
            // entries that is position 2.
            mCardScaleHelper.setCurrentItemPos(mHeadBean.performanceEntities.size() - 1);
            mCardScaleHelper.attachToRecyclerView(rv_head);
        }

    }

    private void slideRefreshUI(AchievementDetailBean bean) {
        mAdapter.setDataSource(bean);
    }


    /**
     * Maps mouldId "1", "2" and "3" to list roles 3, 1 and 2, each with its own header image,
     * Lottie asset folder and colour; for any other value no artwork or animation is set here, yet
     * playAnimation still runs.
     */
    private void showRoleLayout(String role) {
        mAchievementDetailHeadAdapter.setRole(role);
        if (role.equalsIgnoreCase("1")) {
            mAdapter.setRole(3);

            iv_head.setBackground(getResources().getDrawable(R.mipmap.bg_achievement_salemen));
            animation_view.setImageAssetsFolder("lottie_car/");
            animation_view.setAnimation("lottie_car.json");
            animation_view.loop(true);

            ll_loading.setDefineBackgroundColor(R.color.col_blue);
            ll_loading.setBackgroundColor(getResources().getColor(R.color.col_blue));

            rv_head.setBackgroundColor(getResources().getColor(R.color.col_blue));
        } else if (role.equalsIgnoreCase("2")) {
            mAdapter.setRole(1);

            iv_head.setBackground(getResources().getDrawable(R.mipmap.bg_achievement_manage));
            animation_view.setImageAssetsFolder("lottie_balance_car/");
            animation_view.setAnimation("lottie_balance_car.json");
            animation_view.loop(true);


            ll_loading.setDefineBackgroundColor(R.color.col_blue);
            ll_loading.setBackgroundColor(getResources().getColor(R.color.col_blue));

            rv_head.setBackgroundColor(getResources().getColor(R.color.col_blue));
        } else if (role.equalsIgnoreCase("3")) {
            mAdapter.setRole(2);

            iv_head.setBackground(getResources().getDrawable(R.mipmap.bg_achievement_shopstaff));
            animation_view.setImageAssetsFolder("lottie_printer/");
            animation_view.setAnimation("lottie_printer.json");
            animation_view.loop(true);

            ll_loading.setDefineBackgroundColor(R.color.col_purple);
            ll_loading.setBackgroundColor(getResources().getColor(R.color.col_purple));

            rv_head.setBackgroundColor(getResources().getColor(R.color.col_purple));
        }
        animation_view.playAnimation();
    }


    /**
     * Called by the header adapter when its toggle changes; both adapters get the new value, and
     * detail beans loaded later copy it.
     */
    @Override
    public void isShow(boolean isShow) {
        isAllShow = isShow;
        mAchievementDetailHeadAdapter.setAllShow(isAllShow);
        mAdapter.setAllShow(isAllShow);
    }

    //  ============== 动态数据 ==============
    private void getHeadData() {
        // Without a network no request is sent; the loading view gets status 3, and its reload
        // listener calls this method again.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            ll_loading.setStatus(3);
            return;
        }
        RequestParams params = new RequestParams();

        // The header query is posted with no parameters.
        HttpUtils.post(this, Constants.PERFORMANCE_QUERY, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                ll_loading.setStatus(4);
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Status 0 is set on every success response, before parsing, so a JSON error below
                // leaves the loading view in that state.
                ll_loading.setStatus(0);

                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String resultInfo = jsonObject.optString("result");
                    if (success) {
                        if (resultInfo != null) {
                            Gson gson = new Gson();
                            // Parses the result string into the header bean that showUI and
                            // notifyDataChange read.
                            mHeadBean = gson.fromJson(resultInfo, AchievementDetailHeadBean.class);
                        }
                        showUI();
                    } else {
                        showToast(info);
                        showUI();
                        tv_empty.setText(info);
                        ImmersionBar
                                .with(AchievementDetailActivity.this)
                                .fitsSystemWindows(true)
                                .statusBarColor(R.color.white)
                                .init();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                // HTTP failure sets status 2 and shows the status code in a toast.
                ll_loading.setStatus(2);
                LogUtils.d(TAG, e.getMessage());
                showToast("statusCode=" + statusCode);

            }
        });

    }

    //  ============== 动态数据 ==============
    private void getDetailData(String role, String departmentId, String time) {
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            ll_loading.setStatus(3);
            return;
        }

        RequestParams params = new RequestParams();
        params.put("mouldId", role);
        params.put("departmentId", departmentId);
        params.put("time", time);

        HttpUtils.post(this, Constants.PERFORMANCE_MONTH, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                // On failure this handler sets the loading view to 2, as the header request does.
                ll_loading.setStatus(4);
                // Here the loading status is set before super.onStart, the reverse of the order in
                // the header request.
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                ll_loading.setStatus(0);

                String result = new String(responseBody);
                LogUtils.d(TAG, result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String resultInfo = jsonObject.optString("result");
                    if (success) {
                        if (resultInfo != null) {
                            Gson gson = new Gson();
                            AchievementDetailBean bean = gson.fromJson(resultInfo, AchievementDetailBean.class);
                            // If Gson yields null, the list keeps the null that notifyDataChange
                            // set before the request.
                            if (bean != null) {
                                // The requested month and the current toggle overwrite the bean's
                                // own fields before it reaches the list.
                                bean.performanceMonth = time;
                                bean.isShowNum = isAllShow;
                                slideRefreshUI(bean);
                            }
                        }
                    } else {
                        // A server-side failure only shows a toast; the list stays cleared.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
                ll_loading.setStatus(2);
                LogUtils.d(TAG, e.getMessage());
                showToast("statusCode=" + statusCode);
            }
        });

    }


}
