package com.telsario.filedwork.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.chat.EMClient;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.utils.ChatUtil;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.MarketJumpManager;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.imageutils.CropUtils;
import com.telsario.filedwork.ui.imagebrower.ImagePagerActivity;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screens' base. onCreate reads the signed-in user from the cache, registers with the event
 * bus when asked, styles the status bar, then runs initUI (set the layout), initData and
 * initListener. It also holds the shared dialogs, toasts, screen openers, the photo pickers and
 * the fingerprint check.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /** Every screen still open, for finishAll. */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    protected final String TAG = getClass().getSimpleName();
    protected Activity mContext;
    protected ACache mAcache;
    protected String userId;
    protected String departmentName;
    protected String mToken;
    protected String mUserPwd;
    protected MaterialDialog mMaterialDialog;
    protected CustomDialog mDialog;
    private LoadingDialog mLoadingDialog;
    private CancellationSignal mFingerprintCancel;

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ACTIVITIES.add(this);
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");
        departmentName = mAcache.getAsString("departmentName");
        mToken = mAcache.getAsString("token");
        mUserPwd = mAcache.getAsString("pwd");
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(android.R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
        initUI();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEventBus()) {
            EventBusUtil.unRegister(this);
        }
        closeLoadingDialog();
        ACTIVITIES.remove(this);
        super.onDestroy();
    }

    /**
     * Whether the base styles the status bar (white, dark text) for this screen.
     */
    public boolean isImmersionBarEnabled() {
        return true;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * The event codes this screen handles; events with other codes are dropped.
     */
    public EventCode[] registerEventCode() {
        return new EventCode[0];
    }

    public void receiveEvent(Event<Object> event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<Object> event) {
        if (event != null && Arrays.asList(registerEventCode()).contains(event.getEventCode())) {
            receiveEvent(event);
        }
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        T.showShort(this, msg);
    }

    public void showToastLong(String msg) {
        T.show(this, msg, Toast.LENGTH_LONG);
    }

    /**
     * A short toast near the bottom of the screen (a list's result count, for example).
     */
    public void showShortBootmToast(Context context, String msg) {
        T.showShortBottom(context, msg);
    }

    public void onClickButtomToast(Context context, String msg) {
        showShortBootmToast(context, msg);
    }

    /**
     * Puts the drawable at the text's right, at its own size (a menu's arrow).
     */
    protected void setViewDrawable(Context context, TextView textView, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public void showLoadingDialog() {
        showLoadingDialog("正在加载..");
    }

    public void showLoadingDialog(String msg) {
        if (mLoadingDialog == null && !isFinishing()) {
            mLoadingDialog = LoadingDialog.createDialog(this);
            mLoadingDialog.setMessage(msg);
            mLoadingDialog.show();
        }
    }

    public void closeLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * The trimmed text of a text field.
     */
    public String getTextEditValue(TextView textView) {
        return textView.getText().toString().trim();
    }

    /** Whether the field holds nothing but blanks. */
    public boolean isEditTextNoValue(TextView textView) {
        return getTextEditValue(textView).isEmpty();
    }

    /**
     * Signs in to the chat with the account that the sign-in (the login or the splash's automatic
     * one) has just stored, before it opens the home or the chat a push started the app to.
     */
    protected void chatLogin() {
        //登录后环信自动登录(聊天页面不再各自登录)
        String hxUserId = mAcache.getAsString("hxUserId");
        if (!TextUtils.isEmpty(hxUserId) && !hxUserId.equals(EMClient.getInstance().getCurrentUser())) {
            if (ChatHelper.getInstance().isLoggedIn()) {
                EMClient.getInstance().logout(true);
            }
            try {
                ChatUtil.autoLogin(hxUserId, DesUtil.decrypt(mAcache.getAsString("hxUserPwd"), "YOUR_DES_KEY"),
                        new ChatHelper.AutoLoginCallBack() {
                            @Override
                            public void onSuccess() {
                                LogUtils.d(TAG, "IM autoLogin onSuccess");
                            }

                            @Override
                            public void onError(int code, String message) {
                                LogUtils.d(TAG, "IM autoLogin onError " + message);
                            }
                        });
            } catch (Exception e) {
                LogUtils.d(TAG, "IM password unreadable " + e.getMessage());
            }
        }
    }

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void openActivityAndCloseThis(Class<?> cls) {
        openActivityAndCloseThis(cls, null);
    }

    protected void openActivityAndCloseThis(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
        finish();
    }

    protected void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Closes every open screen (after a password change, before signing in again).
     */
    protected void finishAll() {
        for (Activity activity : new ArrayList<>(ACTIVITIES)) {
            activity.finish();
        }
    }

    /**
     * The title bar's back action: closes the screen.
     */
    public void onBack(View view) {
        finish();
    }

    /**
     * Opens the image browser on the given URLs, starting at position.
     */
    protected void toImageBrower(int position, String[] urls) {
        toImageBrower1(position, urls);
    }

    /**
     * The same browser for any text array of URLs (screens with their own String[] version keep
     * theirs).
     */
    protected void toImageBrower1(int position, CharSequence[] urls) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        startActivity(intent);
    }

    /**
     * Asks whether to drop the edits; confirming closes the screen.
     */
    protected void isEdit(Activity activity, String message) {
        mMaterialDialog = new MaterialDialog(activity);
        mMaterialDialog.setMessage(message)
                .setPositiveButton("确定", v -> {
                    mMaterialDialog.dismiss();
                    activity.finish();
                })
                .setNegativeButton("取消", v -> mMaterialDialog.dismiss())
                .setCanceledOnTouchOutside(true)
                .show();
    }

    /**
     * The file a camera photo is written to.
     */
    protected File getFilePath(Context context) {
        return CropUtils.getFilePath(context);
    }

    /**
     * Takes a photo with the camera into getFilePath; the result comes to onActivityResult.
     */
    protected void photographRequest(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(photographIntent(context), requestCode);
    }

    /**
     * Picks a photo from the gallery; the result comes to onActivityResult.
     */
    protected void selectPhoto(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(selectPhotoIntent(), requestCode);
    }

    /** The camera request that writes the photo to CropUtils.getFilePath. */
    static Intent photographIntent(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, CropUtils.getUriPath(context));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    static Intent selectPhotoIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Whether an app (a map app, say) is installed.
     */
    protected boolean isAvilible(Context context, String packageName) {
        return MarketJumpManager.getJumpManager().isAvilible(context, packageName);
    }

    /**
     * Opens the dialler with the number filled in.
     */
    protected void isCallPhone(String phone) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * Asks (message) whether to call the number; confirming opens the dialler with it.
     */
    protected void showCallDialog(String message, String phone) {
        mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog.setMessage(message)
                .setPositiveButton("呼叫", v -> {
                    mMaterialDialog.dismiss();
                    isCallPhone(phone);
                })
                .setNegativeButton("取消", v -> mMaterialDialog.dismiss())
                .show();
    }

    /**
     * Draws the view (the window's decor view: the whole screen) in grey, as on a day of mourning.
     */
    protected void setViewGray(View view) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /** Draws the view in its colours again. */
    protected void setViewNormal(View view) {
        view.setLayerType(View.LAYER_TYPE_NONE, null);
    }

    /** Whether the system has the fingerprint API (Android 6 and later). */
    protected boolean isVersionCode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    protected boolean isHardFingerprint() {
        return FingerprintManagerCompat.from(this).isHardwareDetected();
    }

    protected boolean hasEnrolledFingerprint() {
        return FingerprintManagerCompat.from(this).hasEnrolledFingerprints();
    }

    /**
     * Checks a fingerprint. Type 2 (turning fingerprints on in the security centre) records the
     * setting for the user and ticks the box; type 1 (privacy check) opens the target screen in
     * place of this one, or closes this one when there is no target. Cancelling unticks the box.
     */
    protected void openFingerprints(Activity activity, int type, CheckBox checkBox, Class<?> targetClass, Bundle bundle) {
        mFingerprintCancel = new CancellationSignal();
        mMaterialDialog = new MaterialDialog(activity);
        mMaterialDialog.setTitle("指纹验证")
                .setMessage("请将手指放在指纹传感器上")
                .setNegativeButton("取消", v -> {
                    mFingerprintCancel.cancel();
                    mMaterialDialog.dismiss();
                    if (checkBox != null) {
                        checkBox.setChecked(false);
                    }
                })
                .show();
        FingerprintManagerCompat.from(activity).authenticate(null, 0, mFingerprintCancel,
                new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        mMaterialDialog.dismiss();
                        if (type == 2) {
                            mAcache.put(userId, "true");
                            checkBox.setChecked(true);
                        } else if (targetClass != null) {
                            openActivityAndCloseThis(targetClass, bundle);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        showToast("指纹验证失败，请重试");
                    }
                }, null);
    }

    /**
     * Asks whether to turn fingerprints off; confirming records it for the user and unticks the
     * box, cancelling leaves it ticked.
     */
    protected void showCloseDialog(CheckBox checkBox) {
        mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog.setMessage("确定关闭指纹验证吗？")
                .setPositiveButton("确定", v -> {
                    mMaterialDialog.dismiss();
                    mAcache.put(userId, "false");
                    checkBox.setChecked(false);
                })
                .setNegativeButton("取消", v -> {
                    mMaterialDialog.dismiss();
                    checkBox.setChecked(true);
                })
                .show();
    }
}
