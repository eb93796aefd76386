/*
 * Deprecated base fragment that inflates the layout from setLayoutId, binds ButterKnife views, and
 * runs initData once, either right away or lazily. In lazy mode it runs the first time the
 * fragment is both prepared and visible: onActivityCreated sets mIsPrepare, setUserVisibleHint
 * sets mIsVisible, and onLazyLoad runs initData only when both are true, then clears mIsPrepare.
 * It also fetches the chat model in onCreate and filters EventBus events by registerEventCode when
 * isRegisterEventBus is true. Toast, loading dialog and activity-launch helpers are provided for
 * subclasses.
 */
package com.telsario.filedwork.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.librarypublic.utils.StringUtil;
import com.telsario.filedwork.widget.LoadingDialog;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.ChatModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseLazyFragment类
 */
@Deprecated
public abstract class BaseLazyFragment1 extends Fragment {
    protected final String TAG = getClass().getSimpleName();

    // 根视图
    protected View mRootView;
    // 标志位标志Fragment已经对用户可见
    protected boolean mIsVisible;
    // 是否沉浸状态栏
    protected boolean mIsImmersion;
    // 是否是第一次加载
    protected boolean mIsPrepare;

    protected Activity mActivity;
    public Context context;
    /**
     * Created in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder;

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Layout resource that onCreateView inflates.
     */
    protected abstract int setLayoutId();

    protected boolean isLazyLoad() {
        return true;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void initData() {

    }

    protected void initView() {

    }

    protected void setListener() {

    }

    //获取IM Model层的实例
    public ChatModel mImChatModel;
    private LoadingDialog loadingDialog;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        this.mActivity = (Activity) context;
        this.context = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取Model
        mImChatModel = ChatHelper.getInstance().getModel();
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    public List<String> getDisabledGroups() {
        return mImChatModel.getDisabledGroups();
    }

    public void setDisabledGroups(String groupId, boolean add) {
        // Null or empty ids are ignored.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        // This changes the model's list in place and then passes it back. If the list is null,
        // a new list is started.
        List<String> lists = getDisabledGroups();
        if (lists == null) {
            lists = new ArrayList<>();
        }
        if (lists != null) {
            if (add) {
                // The contains checks keep each id in the list at most once; remove(Object) drops
                // the first matching entry.
                if (!lists.contains(groupId)) {
                    lists.add(groupId);
                }
            } else {
                if (lists.contains(groupId)) {
                    lists.remove(groupId);
                }
            }
        }
        mImChatModel.setDisabledGroups(lists);

        // Builds the log text: for ids "g1" and "g2" it is the header line followed by "g1\ng2",
        // with no trailing newline.
        StringBuilder builder = new StringBuilder();
        builder.append("免打扰群ID集合如下：\n");

        for (int i = 0; i < lists.size(); i++) {
            builder.append(lists.get(i));
            if (i != lists.size() - 1)
                builder.append("\n");
        }


        LogUtils.d(TAG, builder.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<Object> event) {
        if (isRegisterEventBus()) {
            // Fails early with the given message when a registered subclass left registerEventCode
            // returning null.
            Objects.requireNonNull(registerEventCode(), "请实现相应的registerEventCode()方法");
        }
        if (event != null) {
            // Only events whose code is listed reach receiveEvent; all others are dropped
            // silently.
            if (Arrays.asList(registerEventCode()).contains(event.getEventCode())) {
                receiveEvent(event);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(Event<Object> event) {
        if (isRegisterEventBus()) {
            Objects.requireNonNull(registerEventCode(), "请实现相应的registerEventCode()方法");
        }
        if (event != null) {
            if (Arrays.asList(registerEventCode()).contains(event.getEventCode())) {
                // EventBus also delivers a sticky event posted before registration, and it passes
                // through the same code filter.
                receiveStickyEvent(event);
            }
        }
    }

    /**
     * The default throws unless isRegisterEventBus returns true; subclasses that opt in override
     * it.
     */
    public void receiveEvent(Event<Object> event) {
        if (!isRegisterEventBus()) {
            throw new RuntimeException(getClass().getSimpleName() + "==>请重写isRegisterEventBus()方法并返回true");
        }
    }

    public void receiveStickyEvent(Event<Object> event) {
        if (!isRegisterEventBus()) {
            throw new RuntimeException(getClass().getSimpleName() + "==>请重写isRegisterEventBus()方法并返回true");
        }
    }

    public EventCode[] registerEventCode() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // returned for the fragment to attach.
        mRootView = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Example: if setUserVisibleHint(true) came first, mIsVisible is already true and
        // onLazyLoad runs initData here; otherwise initData waits for the next visible hint.
        if (isLazyLoad()) {
            mIsPrepare = true;
            mIsImmersion = true;
            onLazyLoad();
        } else {
            // Without lazy loading, initData runs on every onActivityCreated.
            initData();
        }

        // initView and setListener run after the branch, so when loading is deferred they run
        // before initData.
        initView();
        setListener();
    }

    @Override
    public void onDestroy() {
        // ButterKnife bindings are released in onDestroy, not when the view is destroyed.
        if (unbinder != null) {
            unbinder.unbind();//解绑butterKnife
        }

        if (isRegisterEventBus()) {
            EventBusUtil.unRegister(this);
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back through getUserVisibleHint after super stores it; every false hint
        // calls onInvisible.
        if (getUserVisibleHint()) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    /**
     * 显示时加载数据,需要这样的使用
     * 注意声明 isPrepared，先初始化
     * 生命周期会先执行 setUserVisibleHint 再执行onActivityCreated（）
     * 在 onActivityCreated （）另行初始化；
     * 由于ViewPager 缓加载fragment 的机制 setUserVisibleHint 会比onCreateView 先执行
     * 此时视图并没有被初始化 会导致空指针异常
     */
    protected void onVisible() {
        onLazyLoad();
    }

    /**
     * 懒加载
     */
    private void onLazyLoad() {
        // Because mIsPrepare is cleared here, later visible hints skip initData; it can run again
        // only after onActivityCreated sets the flag anew.
        if (mIsVisible && mIsPrepare) {
            mIsPrepare = false;
            initData();
        }
    }

    /**
     * 不可显示时操作布局属性
     */
    protected void onInvisible() {
    }

    /**
     * Searches the host activity's view tree, so onAttach must already have set mActivity.
     */
    protected <T extends View> T findActivityViewById(int id) {
        return mActivity.findViewById(id);
    }

    public void showToast(String Msg) {
        // Empty messages produce no toast.
        if (!StringUtil.isEmpty(Msg)) {
            com.telsario.filedwork.common.T.showShortBottom(getActivity(), Msg);
        }
    }

    protected void showLoadingDialog() {
        // Only one dialog exists at a time: while loadingDialog is non-null, further calls do
        // nothing.
        if (null == loadingDialog && context != null) {
            loadingDialog = LoadingDialog.createDialog(context);
            loadingDialog.setMessage("正在加载..");
            loadingDialog.show();
        }
    }

    protected void showLoadingDialog(String msg) {
        if (null == loadingDialog && context != null) {
            loadingDialog = LoadingDialog.createDialog(context);
            if (!TextUtils.isEmpty(msg)) {
                loadingDialog.setMessage(msg);
            } else {
                loadingDialog.setMessage("正在加载..");
            }

            // The dialog is created even when the activity is finishing, but it is shown only when
            // the activity is not finishing.
            if (!getActivity().isFinishing()) {
                loadingDialog.show();
            }
        }
    }

    protected void closeLoadingDialog() {
        // Only a dialog that is showing is dismissed and has its reference dropped; a dialog that
        // was never shown stays in the field.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void openActivity(Class<?> cl) {
        openActivity(cl, null);
    }

    protected void openActivity(Class<?> cl, Bundle bundle) {
        Intent intent = new Intent(context, cl);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Adds a single int extra under keyStr.
     */
    protected void openActivity(Class<?> cl, String keyStr, int intValue) {
        Intent intent = new Intent(context, cl);
        intent.putExtra(keyStr, intValue);
        startActivity(intent);
    }

    protected void openActivity(String action) {
        openActivity(action, null);
    }

    /**
     * Builds an implicit intent from the action string; a null bundle adds no extras.
     */
    protected void openActivity(String action, Bundle bundle) {
        Intent intent = new Intent(action);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }

}
