/*
 * Base fragment that turns setUserVisibleHint calls and view creation into two hooks,
 * onFragmentFirstVisible and onFragmentVisibleChange, and can optionally subscribe to EventBus.
 * setUserVisibleHint and onViewCreated share rootView, isFirstVisible and isFragmentVisible. A
 * hint that arrives before the view exists is ignored and replayed from onViewCreated. Subclasses
 * that return true from isRegisterEventBus are registered in onCreate and unregistered in
 * onDestroy, and they receive only events whose code appears in registerEventCode.
 */
package com.telsario.filedwork.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;

import java.util.Arrays;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BaseFragment类
 */
@Deprecated
public abstract class BaseFragment extends Fragment {

    //debug tag
    protected static final String TAG = "BaseFragment";

    //fragment是否可见标志
    private boolean isFragmentVisible;

    //是否第一次可见
    private boolean isFirstVisible;

    //是否复用根视图
    private boolean isReuseView;

    //根视图
    private View rootView;

    /**
     * Set to the host activity in onCreate.
     */
    public Context context;

    /**
     * 设置Fragment是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Returning here keeps both hooks from running before the view exists.
        if (rootView == null) {
            return;
        }
        //第一次可见时触发onFragmentFirstVisible方法
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        //每次可见时都会触发该方法
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // A false hint reports a change only when the fragment was last reported visible, so
        // repeated false hints call onFragmentVisibleChange(false) at most once.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Resets the flags on each creation, so an instance that is created again starts with its
        // first-visible call pending.
        initVariable();
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    /**
     * 保存根视图，并在视图创建完成后回调可见性变化
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is stored, and onDestroyView leaves rootView set, so a view created
        // again after onDestroyView does not replay the visibility hooks.
        if (this.rootView == null) {
            this.rootView = view;
            //如果setUserVisibleHint()在rootView创建前调用时，那么
            //就等到rootView创建完后才回调onFragmentVisibleChange(true)
            //保证onFragmentVisibleChange()的回调发生在rootView创建完成之后，以便支持ui操作
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With isReuseView true, which is the default, super receives the stored first view rather
        // than the new one.
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusUtil.unRegister(this);
        }
        // Clears the flags and drops rootView once the fragment is destroyed.
        initVariable();
    }


    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    protected void reuseView(boolean isReuseView) {
        this.isReuseView = isReuseView;
    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    protected boolean isFragmentFirstVisible() {
        return isFirstVisible;
    }

    /**
     * 对用户第一次可见
     */
    protected void onFragmentFirstVisible() {

    }

    /**
     * 对用户可见性发生变化
     */
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    public void showToast(String Msg) {
        com.telsario.filedwork.common.T.showShortBottom(context, Msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<Object> event) {
        if (isRegisterEventBus()) {
            // A registered subclass must override registerEventCode; otherwise this fails with the
            // given message before Arrays.asList is handed null.
            Objects.requireNonNull(registerEventCode(), "请实现相应的registerEventCode()方法");
        }
        if (event != null) {
            // Example: if registerEventCode returns codes X and Y, an event with code Z is ignored
            // and an event with code X reaches receiveEvent.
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
                receiveStickyEvent(event);
            }
        }
    }

    /**
     * The default body throws unless isRegisterEventBus returns true, so an override that calls
     * super without opting in fails at once.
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

    /**
     * Codes this fragment accepts; the result must be non-null when isRegisterEventBus returns
     * true.
     */
    public EventCode[] registerEventCode() {
        return null;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }


}
