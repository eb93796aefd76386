/*
 * Drives the user's "My" page: a header with avatar, name and department over a time-of-day
 * background, and a menu list whose groups are always expanded, filled from the server. initData
 * reads the cached token and user id and shows cached header values. getData then posts to the
 * mine endpoint, and refreshUI replaces the header and menu with the parsed response. A Timer
 * posts message 1 to the handler at four clock times so setBackgroupImage can swap images.
 * Scrolling fades the toolbar in through the shared mAlpha, and avatar upload events patch the
 * header without a reload.
 */
package com.telsario.filedwork.home.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.MyPersonalContent;
import com.telsario.filedwork.bean.MyPersonalHead;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.DateUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.my.view.PersonalDataActivity;
import com.telsario.filedwork.ui.adapter.MyExpanadbleListViewAdapter;
import com.telsario.filedwork.ui.base.SupermanBaseFragment;
import com.telsario.filedwork.widget.ObservableScrollView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.imageloader.ImageLoderManager;
import com.galnovex.router.NCZRouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cz.msebera.android.httpclient.Header;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends SupermanBaseFragment {

    @BindView(R.id.expand_lv)
    ExpandableListView expand_lv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private int mAlpha = 0;//0表示完全透明;255表示完全不透明
    @BindView(com.hyphenate.easeui.R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.title_base_line)
    View title_base_line;
    private Drawable mDrawableBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll)
    ObservableScrollView scroll;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rl_my_head)
    RelativeLayout rl_my_head;
    @BindView(R.id.civ_head)
    ShapeableImageView civ_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.iv_medal)
    ImageView iv_medal;

    private ACache mAcache;
    /**
     * Login token from ACache; showUI treats an empty or null token as "not logged in".
     */
    private String token;
    /**
     * Re-read from SPUtils at the start of every getData call, so a changed id is picked up on
     * refresh.
     */
    private String userId;
    /**
     * Header data from the last successful response; null until one arrives, which refreshUI, the
     * header click and receiveEvent all check.
     */
    private MyPersonalHead mMyPersonalHead;
    /**
     * Replaced as a whole by each response that carries a menuList; never appended to.
     */
    private List<MyPersonalContent> mMyPersonalContentList=new ArrayList<>();
    private MyExpanadbleListViewAdapter mMyExpanadbleListViewAdapter=null;
    public static MyFragment getInstance() {
        return new MyFragment();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setShowLoad();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pads the toolbar by the status bar height so its content is not drawn under the status
        // bar.
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
    }

    protected ImmersionBar mmImmersionBar;

    /**
     * 沉浸式
     */
    protected void initImmersionBars() {
        try {
            if (getActivity() != null) {
                mmImmersionBar = ImmersionBar.with(getActivity());
                mmImmersionBar
                        .keyboardEnable(true)
                        .navigationBarWithKitkatEnable(false)
                        .init();
                // Second init on the same builder turns off status bar colour transformation and
                // sets a white navigation bar on top of the first setup.
                mmImmersionBar.statusBarColorTransformEnable(false).navigationBarColor(R.color.white).init();
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "e:" + e.getMessage());
        }
    }

    @Override
    protected void initData() {
        if (getActivity() != null) {
            // Background and timer come first so the header image matches the current time period
            // even before any data loads.
            initImmersionBars();
            setBackgroupImage();
            intTimerTask();
            // mAcache must be assigned before showUI, which reads name and department from it.
            mAcache = ACache.get(getActivity());
            token = mAcache.getAsString("token");
            userId = SPUtils.getStringData(getActivity(), "userId", "");
            //和图标一起的标题
            tv_title.setText("我的");
            tv_title.setVisibility(View.GONE);
            //titlebar右上角图标
            mDrawableBack = tv_right.getCompoundDrawables()[0];

            mMyExpanadbleListViewAdapter=new MyExpanadbleListViewAdapter(getActivity());

            // Cached values show at once; getData overwrites them when the server answers.
            showUI();
            getData();
        }

    }


    @Override
    protected void setListener() {
        tv_right.setOnClickListener((v) -> {
            NCZRouter.instance().build("czsm://page/native/my/setup").navigate();
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getData();
            // Ends the pull-to-refresh animation straight away, without waiting for the
            // asynchronous request in getData to finish.
            refreshLayout.finishRefresh();
        });

        rl_my_head.setOnClickListener((v) -> {
            // Falls back to an empty string so PersonalDataActivity always gets a non-null "url"
            // extra.
            String staffImageurl="";
            if (this.mMyPersonalHead!=null&&this.mMyPersonalHead.staffImageurl!=null){
                staffImageurl=TypeConvertUtil.getString(this.mMyPersonalHead.staffImageurl,"");
            }
            Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
            intent.putExtra("url",staffImageurl);
            startActivity(intent);
        });

        iv_medal.setOnClickListener((v)->{
            showToast("勋章功能开发中，敬请期待");
        });

        // Returning true consumes group clicks, so the groups that refreshUI expands cannot be
        // collapsed.
        expand_lv.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            return true;
        });

        scroll.setOnScrollChangedListener((v, l, t, oldl, oldt) -> {
            // A quarter of the background height is the fade distance, e.g. measured 800 gives
            // 200. Scrolling 105 then gives mAlpha = 255*(105-10)/(200-10) = 127, and anything
            // past 200 gives 255.
            int bgHeight = iv_bg.getMeasuredHeight() / 4;
            // 背景图高度尚未测量时为0，使用默认值
            if (bgHeight == 0) {
                bgHeight = 100;
            }
            if (v.getScrollY() <= 10) {
                mAlpha = 0;
                tv_title.setVisibility(View.INVISIBLE);
                title_base_line.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else if (v.getScrollY() > bgHeight) {
                mAlpha = 255;
                tv_title.setVisibility(View.VISIBLE);
            } else {
                mAlpha = (255 * (v.getScrollY() - 10)) / (bgHeight - 10);
                tv_title.setVisibility(View.VISIBLE);
            }
            // At 0 the divider is fully transparent, and at 255 it is light gray (235). In
            // between, alpha and gray level both equal mAlpha, so the line darkens as it fades in.
            if (mAlpha <= 0) {
                title_base_line.setBackgroundColor(Color.argb(0, 235, 235, 235));
            } else if (mAlpha >= 255) {
                title_base_line.setBackgroundColor(Color.argb(mAlpha, 235, 235, 235));
            } else {
                title_base_line.setBackgroundColor(Color.argb(mAlpha, mAlpha, mAlpha, mAlpha));
            }
            try {
                // The catch covers a toolbar with no background drawable, which would make
                // getBackground return null.
                mToolbar.getBackground().setAlpha(mAlpha);
            } catch (Exception e) {
                LogUtils.d(TAG, "e:message" + e.getMessage());
            }
        });

    }

    /**
     * Fills the header from cache only; the avatar is left untouched until refreshUI or an upload
     * event.
     */
    private void showUI() {
        if (!TextUtils.isEmpty(token)) {
            tv_username.setText(mAcache.getAsString("name"));
            tv_store.setText(mAcache.getAsString("departmentName"));
        } else {
            tv_username.setText("未登录");
            tv_store.setText("");
        }
    }

    private void refreshUI() {
        // Nothing is shown until at least one successful response has set the header.
        if (mMyPersonalHead==null){
            return;
        }
        ImageLoderManager.getInstance().displayImageForView(civ_head, mMyPersonalHead.staffImageurl,R.drawable.ic_my_avatar_default);//用户头像
        tv_username.setText(TypeConvertUtil.getString(mMyPersonalHead.staffName,""));//用户名称
        tv_store.setText(TypeConvertUtil.getString(mMyPersonalHead.departmentName,""));//店铺名称
        // The adapter is set again after new data so the list rebuilds its groups from the new
        // contents.
        mMyExpanadbleListViewAdapter.setData(mMyPersonalContentList);
        expand_lv.setAdapter(mMyExpanadbleListViewAdapter);
        if (mMyPersonalContentList!=null){
            // Expands every group; a group count of zero leaves an empty list.
            for(int i=0;i<mMyPersonalContentList.size();i++){
                expand_lv.expandGroup(i);
            }
        }

    }

    /**
     * @Description 在上午6：00，上午10：00，下午3：00、晚上8：00时更换背景图
     */
    private void intTimerTask() {
        // All four tasks do the same thing. Each TimerTask instance can be scheduled only once, so
        // one is needed per time.
        TimerTask task1 = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        TimerTask task2 = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        TimerTask task3 = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        TimerTask task4 = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        String time1 = DateUtil.getCurTimeStr("06:00:00");//设置早上6点，定时展示
        String time2 = DateUtil.getCurTimeStr("10:00:00");//设置上午10点，定时展示

        String time3 = DateUtil.getCurTimeStr("15:00:00");//设置下午3点，定时展示
        String time4 = DateUtil.getCurTimeStr("20:00:00");//设置晚上8点，定时展示

        // Timer(true) runs on a daemon thread, so it does not keep the process alive. Its tasks
        // run off the UI thread and therefore post to the handler instead of touching views. A
        // date already in the past runs its task immediately.
        Timer timer1 = new Timer(true);
        timer1.schedule(task1, MyFragment.strToDateLong(time1));
        timer1.schedule(task2, MyFragment.strToDateLong(time2));
        timer1.schedule(task3, MyFragment.strToDateLong(time3));
        timer1.schedule(task4, MyFragment.strToDateLong(time4));
    }


    /**
     * Bound to the thread that creates the fragment. handleMessage runs there, which lets
     * setBackgroupImage update views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                Log.i("print", "定时任务执行了");
                setBackgroupImage();
            }
        };
    };

    /*方法,得到date类型的时间*/
    public static Date strToDateLong(String strDate) {
        // The input must match "yyyy-MM-dd HH:mm:ss". Parsing with a ParsePosition returns null on
        // mismatched text instead of throwing ParseException.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        return formatter.parse(strDate, pos);
    }


    private void setBackgroupImage() {
        // Types 1 to 4 pick morning, noon, dusk and night images; any other value keeps the
        // current images.
        int currentTimeType = DateUtil.getCurrentTimeType();
        // getResources throws while the fragment is detached, so images are changed only while it
        // is added.
        if (isAdded()) {
            if (currentTimeType == 1) {
                iv_bg.setBackground(getResources().getDrawable(R.mipmap.bg_morning));
                mToolbar.setBackground(getResources().getDrawable(R.drawable.bg_my_titlebar1));
            } else if (currentTimeType == 2) {
                iv_bg.setBackground(getResources().getDrawable(R.mipmap.bg_noon));
                mToolbar.setBackground(getResources().getDrawable(R.drawable.bg_my_titlebar2));
            } else if (currentTimeType == 3) {
                iv_bg.setBackground(getResources().getDrawable(R.mipmap.bg_dusk));
                mToolbar.setBackground(getResources().getDrawable(R.drawable.bg_my_titlebar3));
            } else if (currentTimeType == 4) {
                iv_bg.setBackground(getResources().getDrawable(R.mipmap.bg_night));
                mToolbar.setBackground(getResources().getDrawable(R.drawable.bg_my_titlebar4));
            }
        }
        try {
            // A newly set toolbar drawable starts opaque. Re-applying mAlpha keeps the fade level
            // that matches the current scroll position.
            mToolbar.getBackground().setAlpha(mAlpha);
        } catch (Exception e) {
            LogUtils.d(TAG, "e:message" + e.getMessage());
        }
    }


    private void getData() {
        // Without a network connection no request is sent, and the page keeps whatever it last
        // showed.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(getActivity(), getResources().getString(R.string.error_network));
            return;
        }
        userId = SPUtils.getStringData(getActivity(), "userId", "");
        RequestParams params = new RequestParams();
        // The server looks up the profile by employeeId, which is the cached user id and may be
        // empty.
        params.put("employeeId",userId);
        HttpUtils.post(getActivity(), Constants.MENU2_MINE, params, new AsyncHttpResponseHandler() {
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
                // Decodes with the platform default charset.
                String str = new String(responseBody);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = jsonObject.optBoolean("success");//该接口是否访问成功
                    String info = jsonObject.optString("info");//描述信息
                    String result = jsonObject.optString("result");//返回数据
                    if (success) {
                        Gson gson = new Gson();

                        // "result" holds JSON text that is parsed again, not a nested object read
                        // directly.
                        JSONObject resultJsonObject=new JSONObject(result);

                        String personalJson = resultJsonObject.optString("personal");
                        if (personalJson != null) {
                            mMyPersonalHead = gson.fromJson(personalJson, MyPersonalHead.class);
                        }

                        // A missing menuList leaves the previous list in place instead of clearing
                        // it.
                        JSONArray menuListJson = resultJsonObject.optJSONArray("menuList");
                        if (menuListJson != null) {
                            mMyPersonalContentList = gson.fromJson(menuListJson.toString(), new TypeToken<List<MyPersonalContent>>() {
                            }.getType());
                        }

                        refreshUI();
                    } else {
                        // On success=false, the server's "info" text is shown and the old data
                        // stays.
                        T.showShort(getActivity(),info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Transport or HTTP errors only log and toast; the displayed data is left as it
                // was.
                LogUtils.d(TAG, error.getMessage());
                T.showShort(getActivity(),error.getMessage());
            }
        });
    }

    //注册感兴趣的事件
    @Override
    public EventCode[] registerEventCode() {
        // Only avatar-upload success events are delivered to receiveEvent.
        return new EventCode[]{EventCode.MY_UPLOAD_HEAD_SUC};
    }

    //接收事件
    @Override
    public void receiveEvent(Event<Object> event) {
        switch (event.getEventCode()) {
            case MY_UPLOAD_HEAD_SUC:
                // The event payload is expected to be the new avatar URL as a String.
                String imgUrl = (String) event.getData();
                ImageLoderManager.getInstance().displayImageForView(civ_head, imgUrl,R.drawable.ic_my_avatar_default);//用户头像
                if (mMyPersonalHead!=null){
                    // Keeping the header in sync means a later header click passes the new URL to
                    // PersonalDataActivity.
                    mMyPersonalHead.staffImageurl= TypeConvertUtil.getString(imgUrl,"");
                }
                break;

            default:
                break;
        }
    }
}
