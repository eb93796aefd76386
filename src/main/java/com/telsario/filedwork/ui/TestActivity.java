/*
 * Lets a user switch the app between production, pre-release, test and dev server hosts, then
 * restart the app signed out. initData reads the current four URLs from Constants, shows them, and
 * picks the matching radio button and area code. The radio group, the area-code field and the
 * reset button all feed changeEnvironment, which rebuilds the four URL fields and the labels.
 * Submit stores the URLs in ACache and runs logoutAccount. That path logs out of chat when it is
 * signed in, clears the saved session, sets the chat app key and restarts from SplashActivity.
 */
package com.telsario.filedwork.ui;

import android.content.Intent;
import android.os.Process;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.TelsaRioApplication;
import com.telsario.filedwork.R;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.librarypublic.utils.LoginUtil;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.galnovex.push.PushService;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.utils.ChatUtil;

public class TestActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_database_name)
    TextView mTvDataBaseName;
    @BindView(R.id.tv_gateway)
    TextView mTvGateway;
    @BindView(R.id.tv_superman_wap)
    TextView mTvSupermanWap;
    @BindView(R.id.tv_nebusiness)
    TextView mTvNebusiness;
    @BindView(R.id.rg_server_env)
    RadioGroup mRadioGroup;
    @BindView(R.id.et_zdy)
    EditText mEditText;
    @BindView(R.id.btn_reset)
    Button mResetButton;
    @BindView(R.id.btn_submit)
    Button mSubmitButton;

    /**
     * 域名前缀
     */
    private static String mHostDomain = "app.staging.example/employee/";
    private static String mGateWayHostDomain = "gateway.staging.example";
    private static String mWebHostDomain = "wap.staging.example";
    private static String mBusinessWebHostDomain = "business.staging.example";
    /**
     * 全局 域名地址
     */
    private String mHostURL;
    /**
     * Working copies of the four base URLs, one per label. initData fills them from Constants,
     * changeEnvironment overwrites them, and the submit button writes them to ACache.
     */
    private String mGateWayHostURL;
    private String mWebHostURL;
    private String mBusinessWebHostURL;

    private ACache mACache;

    /**
     * Chooses the chat app key in startLoginOut. Only changeEnvironment assigns it, and only the
     * production branch sets it true; initData leaves it at its default false.
     */
    private boolean isHuangXinRelease;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mACache = ACache.get(this);
        mTvLeft.setVisibility(View.VISIBLE);
        mTvTitle.setText(getResources().getString(R.string.domain_change));

        // Shows the URLs in effect now, so the labels match the running configuration before the
        // user changes anything.
        mHostURL = Constants.getDatabaseUrl();
        mGateWayHostURL = Constants.getGateWayUrl();
        mWebHostURL = Constants.getWebUrl();
        mBusinessWebHostURL = Constants.getBusinessWebUrl();

        mTvDataBaseName.setText(Html.fromHtml(String.format(getResources().getString(R.string.domain_superman), mHostURL)));
        mTvGateway.setText(Html.fromHtml(String.format(getResources().getString(R.string.domain_gateway), mGateWayHostURL)));
        mTvSupermanWap.setText(Html.fromHtml(String.format(getResources().getString(R.string.domain_superman_wap), mWebHostURL)));
        mTvNebusiness.setText(Html.fromHtml(String.format(getResources().getString(R.string.domain_nebusiness), mBusinessWebHostURL)));

        if (mHostURL.contains("pre")) {
            String[] mTempArray = mHostURL.split("-");
            mEditText.setText(mTempArray[1]);
            mRadioGroup.check(R.id.rb_pre);
        } else if (mHostURL.contains("test")) {
            String[] mTempArray = mHostURL.split("-");
            mEditText.setText(mTempArray[1]);
            mRadioGroup.check(R.id.rb_test);
        } else if (mHostURL.contains("dev")) {
            String[] mTempArray = mHostURL.split("-");
            mEditText.setText(mTempArray[1]);
            mRadioGroup.check(R.id.rb_dev);
        } else {
            mRadioGroup.check(R.id.rb_pro);
        }
    }

    @Override
    protected void initListener() {
        mTvLeft.setOnClickListener(v -> finish());

        // Every radio change rebuilds the URLs with whatever area code is currently typed; an
        // empty field becomes "i0" inside changeEnvironment.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            changeEnvironment(mEditText.getText().toString(), checkedId);
        });

        // Clearing the field fires onTextChanged; under test or dev that rebuilds the URLs with
        // the fallback "i0".
        mResetButton.setOnClickListener(v -> mEditText.setText(""));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only test and dev URLs use the typed area code. The check also stops a loop: the
                // pre branch of changeEnvironment writes "i0" into this field, which re-enters
                // here while pre is checked and so does nothing.
                int mCheckedId = mRadioGroup.getCheckedRadioButtonId();
                if (mCheckedId == R.id.rb_test || mCheckedId == R.id.rb_dev) {
                    changeEnvironment(s.toString(), mCheckedId);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mSubmitButton.setOnClickListener(v -> {
            // The URLs are stored before logging out, because the process is killed at the end of
            // that path.
            mACache.put("database_url", mHostURL);
            mACache.put("gateway_url", mGateWayHostURL);
            mACache.put("web_url", mWebHostURL);
            mACache.put("business_web_url", mBusinessWebHostURL);

            logoutAccount();
        });
    }

    /**
     * 改变环境
     */
    private void changeEnvironment(String mAreaCode, int mCheckedId) {
        // Empty or null input falls back to area code "i0".
        if (TextUtils.isEmpty(mAreaCode)) {
            mAreaCode = "i0";
        }

        switch (mCheckedId) {
            case R.id.rb_pro:
                // Production uses fixed hosts with no area code and is the only case that selects
                // the release chat key.
                mHostURL = "https://app.company.example/employee/";
                mGateWayHostURL = "https://api.company.example";
                mWebHostURL = "https://wap.company.example";
                mBusinessWebHostURL = "https://business.company.example";
                isHuangXinRelease = true;
                break;
            case R.id.rb_pre:
                // Pre-release always uses area "i0", whatever is typed, and resets the field to
                // match.
                mHostURL = "https://pre-i0-" + mHostDomain;
                mGateWayHostURL = "https://pre-i0-" + mGateWayHostDomain;
                mWebHostURL = "https://pre-i0-" + mWebHostDomain;
                mBusinessWebHostURL = "https://pre-i0-" + mBusinessWebHostDomain;
                isHuangXinRelease = false;
                mEditText.setText("i0");
                break;
            case R.id.rb_test:
                mHostURL = "https://test-" + mAreaCode + "-" + mHostDomain;
                mGateWayHostURL = "https://test-" + mAreaCode + "-" + mGateWayHostDomain;
                mWebHostURL = "https://test-" + mAreaCode + "-" + mWebHostDomain;
                mBusinessWebHostURL = "https://test-" + mAreaCode + "-" + mBusinessWebHostDomain;
                isHuangXinRelease = false;
                break;
            case R.id.rb_dev:
                mHostURL = "https://dev-" + mAreaCode + "-" + mHostDomain;
                mGateWayHostURL = "https://dev-" + mAreaCode + "-" + mGateWayHostDomain;
                mWebHostURL = "https://dev-" + mAreaCode + "-" + mWebHostDomain;
                mBusinessWebHostURL = "https://dev-" + mAreaCode + "-" + mBusinessWebHostDomain;
                isHuangXinRelease = false;
                break;
        }

        // Refreshes the labels; an unknown checkedId skips the switch, and the previous URLs are
        // shown again.
        mTvDataBaseName.setText(Html.fromHtml(String.format(getResources().getString(R.string.domain_superman), mHostURL)));
        mTvGateway.setText(Html.fromHtml(String.format(getResources().getString(R.string.domain_gateway), mGateWayHostURL)));
        mTvSupermanWap.setText(Html.fromHtml(String.format(getResources().getString(R.string.domain_superman_wap), mWebHostURL)));
        mTvNebusiness.setText(Html.fromHtml(String.format(getResources().getString(R.string.domain_nebusiness), mBusinessWebHostURL)));
    }

    /**
     * 退出账户
     */
    private void logoutAccount() {
        // When chat is signed in, sign-out continues only from the chat logout success callback.
        if (ChatHelper.getInstance().isLoggedIn()) {
            ChatUtil.logout(new ChatHelper.AutoLoginCallBack() {
                @Override
                public void onSuccess() {
                    startLoginOut();
                }

                @Override
                public void onError(int code, String message) {
                    // On a chat logout error the failure is only logged; the session is not
                    // cleared and the app is not restarted.
                    LogUtils.d(TAG, "IM logout onError");
                }
            });
        } else {
            startLoginOut();
        }
    }

    /**
     * 重启应用
     */
    private void restartApp() {
        // The application context is not an activity, so NEW_TASK is required to start
        // SplashActivity from it. The process is then killed so the next launch starts fresh.
        Intent intent = new Intent(TelsaRioApplication.getInstance(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TelsaRioApplication.getInstance().startActivity(intent);
        Process.killProcess(Process.myPid());
        finish();
    }

    private void startLoginOut() {
        loginOut();
        // The app key is set after the session is cleared and before the restart, so the
        // relaunched app starts with the key for the chosen environment.
        String mCustomAppKey = (isHuangXinRelease) ? "YOUR_RELEASE_APP_KEY" : "YOUR_DEBUG_APP_KEY";
        ChatHelper.getInstance().setCustomAppKey(mCustomAppKey);
        restartApp();
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        Log.d("TAG", "退出登录");
        // The token in SharedPreferences and each cached user field are overwritten with empty
        // strings rather than removed.
        SPUtils.saveStringData(this, "token", "");
        mAcache.put("token", "");
        mAcache.put("name", "");
        mAcache.put("role", "");
        mAcache.put("departmentId", "");
        mAcache.put("departmentName", "");
        mAcache.put("highestLevelId", "");
        mAcache.put("highestLevel", "");
        mAcache.put("regionalManagerId", "");
        mAcache.put("shopownerId", "");
        mAcache.put("employeeId", "");
        mAcache.put("hxUserId", "");
        mAcache.put("hxUserPwd", "");
        // Push tags and the alias are cleared so this device stops receiving pushes meant for the
        // signed-out user.
        PushService.clearTags(this);
        PushService.deleteAlias(this, userId, "kzcr");
        finishAll();
        LoginUtil.logout();
    }

}
