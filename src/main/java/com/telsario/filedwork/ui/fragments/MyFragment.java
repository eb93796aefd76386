/*
 * Builds the account screen: it reads the login token, user id, name and department name from the
 * ACache store, shows them under a zoomable header, and sends taps on the menu rows to settings,
 * password reset or a web page. onCreateView binds the views with ButterKnife before it calls
 * init() and addListener(), so both of them can use the bound fields. The token read in init() is
 * kept in a field and decides both the labels set by showUI() and the branch the login button
 * takes. That button either wipes the cached session and asks the host activity to close, or
 * starts LoginActivity for a result.
 */
package com.telsario.filedwork.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.AppUtils;
import com.telsario.filedwork.common.Base64;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.config.RequestCode;
import com.telsario.filedwork.ui.LoginActivity;
import com.telsario.filedwork.ui.MainNewActivity;
import com.telsario.filedwork.ui.base.BaseLazyFragment;
import com.telsario.filedwork.ui.my.ResetPasswordActivity;
import com.telsario.filedwork.ui.my.SetUpActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.pulltozoomview.PullToZoomScrollViewEx;

import me.drakeet.materialdialog.MaterialDialog;

public class MyFragment extends BaseLazyFragment {
    /**
     * Kept in a static field so that later getInstance() calls return this same object.
     */
    public static MyFragment fragment = null;

    private View view;
    /**
     * Only lazyload() reads this flag, and it resets the flag after a load, so each preparation
     * gives at most one getData() call.
     */
    private boolean isPrepared;//fragment 是否准备好

    public MaterialDialog mMaterialDialog;
    private MainNewActivity mainActivity;
    private MainNewActivity mainNewActivity;
    private ACache mAcache;
    /**
     * Session values are read once in init(). A non-empty token means logged in, and userId is
     * encrypted into the address opened by tv_hand_enter.
     */
    private String token;
    private String userId;

    /**
     * Creates the fragment on the first call and returns that same object on every later call.
     */
    public static MyFragment getInstance() {
        if (fragment == null) {
            fragment = new MyFragment();
        }
        return fragment;
    }
    @BindView(R.id.scroll_view)
    PullToZoomScrollViewEx scroll_view;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.bg_head)
    RelativeLayout bg_head;
    @BindView(R.id.civ_head)
    CircleImageView civ_head;
    @BindView(R.id.tv_hand_enter)
    TextView tv_hand_enter;
    @BindView(R.id.tv_my_performance)
    TextView tv_my_performance;
    @BindView(R.id.tv_two_dimensional)
    TextView tv_two_dimensional;
    @BindView(R.id.tv_reset_password)
    TextView tv_reset_password;
    @BindView(R.id.tv_memorandum)
    TextView tv_memorandum;
    @BindView(R.id.tv_address_list)
    TextView tv_address_list;
    @BindView(R.id.tv_versionName)
    TextView tv_versionName;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is built against the host activity, which is already attached when onCreate
        // runs.
        mMaterialDialog = new MaterialDialog(getActivity());

    }
    @Override
    public void onStop() {
        mMaterialDialog = null;
        super.onStop();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(
                R.layout.fragment_my, container, false);
        // Binding must come before init() and addListener(), which use the bound views; in the
        // other order those fields would still be null.
        ButterKnife.bind(this, view);
        init();
        addListener();
        return view;
    }
    @Override
    protected void lazyload() {
        // Both the preparation flag and the base class's visibility flag must be true before the
        // labels are refreshed.
        if (isPrepared && isVisible) {
            getData();
            isPrepared = false;
        }
    }
    /**
     * 初始化
     */
    private void init() {
        // The cast requires the host to be MainNewActivity, and any other host throws
        // ClassCastException here. The logout branch later calls closeMainActivity() on this
        // reference.
        mainNewActivity = (MainNewActivity) getActivity();
        mAcache = ACache.get(getActivity());
        // Logout stores empty strings under these keys, and TextUtils.isEmpty in showUI treats
        // null and empty alike, so both read as logged out.
        token = mAcache.getAsString("token");
        userId = mAcache.getAsString("userId");

        showUI();

        tv_title.setText("我的");
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setTextColor(getResources().getColor(R.color.white));
        bg_head.setBackgroundColor(getResources().getColor(R.color.transparent));

        Drawable img_right = getResources().getDrawable(R.mipmap.ic_setup);
        // 这一步必须要做,否则不会显示.
        img_right.setBounds(0, 0, img_right.getMinimumWidth(),img_right.getMinimumHeight());

        tv_right.setCompoundDrawables(img_right, null, null, null);
        tv_right.setVisibility(View.VISIBLE);

        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        int mScreenHeight = localDisplayMetrics.heightPixels;
        int mScreenWidth = localDisplayMetrics.widthPixels;
        // The header height is half the screen width, a 16:8 box. On a 1080-pixel-wide screen,
        // 1080 / 16 = 67.5 and 8 × 67.5 = 540 pixels high.
        LinearLayout.LayoutParams localObject = new LinearLayout.LayoutParams(mScreenWidth, (int) (8.0F * (mScreenWidth / 16.0F)));
        scroll_view.setHeaderLayoutParams(localObject);
        scroll_view.setZoomEnabled(true);

        tv_versionName.setText("版本信息:V" + AppUtils.getVersionName(getActivity()));

        // Gives lazyload() a chance to refresh the labels now that the views are bound and the
        // session fields are set.
        lazyload();
    }


    /**
     * 添加监听
     */
    private void addListener() {
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SetUpActivity.class));
            }
        });
        tv_hand_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The new DesUtil object is not stored; the encrypt call below goes through the
                // class.
                new DesUtil("YOUR_DES_KEY");
                // userId is DES-encrypted, then Base64-encoded, and the result is appended as the
                // staffNo query value.
                String url = "http://oa.fieldapp.example/phone/phoneList?staffNo=" + Base64.encode(DesUtil.encrypt(userId)) + "&channel=PHONE" ;
                bundle.putString("url", url);
                openActivity(WebViewActivity.class, bundle);
            }
        });
        tv_my_performance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_two_dimensional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_reset_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ResetPasswordActivity.class));
            }
        });
        tv_memorandum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        tv_address_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty token means a session exists, so the button logs out; otherwise it
                // starts the login flow.
                if(!TextUtils.isEmpty(token)){
                    Log.d("TAG", "退出登录");
                    // Every session key is overwritten with an empty string rather than removed,
                    // and both showUI and this check read that as logged out.
                    SPUtils.saveStringData(getActivity(), "token", "");
                    mAcache.put("token", "");
                    mAcache.put("userId", "");
                    mAcache.put("name", "");
                    mAcache.put("role", "");
                    mAcache.put("departmentId", "");
                    mAcache.put("departmentName", "");

                    JPushInterface.setAliasAndTags(getActivity(), null, null,null);


                    // Closing goes through the MainNewActivity reference taken in init().
                    mainNewActivity.closeMainActivity();

                }else{
                    // The result comes back under RequestCode.LOGIN in onActivityResult, which
                    // only forwards it to the superclass.
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class),RequestCode.LOGIN);
                }
            }
        });

    }

    private void showUI(){
        // The labels follow the token field captured in init(), not a fresh cache read.
        if(!TextUtils.isEmpty(token)){
            btn_login.setText("退出登录");
            tv_username.setText(mAcache.getAsString("name"));
            tv_store.setText(mAcache.getAsString("departmentName"));
        }else{
            btn_login.setText("登录");
            tv_username.setText("未登录");
            tv_store.setText("");

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Refreshes only the labels from the cached fields; no network request is made.
     */
    private  void getData(){
        showUI();
    }
}
