/*
 * Fragment that extends the library BaseFragment and adds EventBus handling. When a subclass
 * returns true from isRegisterEventBus, it is registered after super.onCreate and unregistered
 * before super.onDestroy. Incoming normal and sticky events reach receiveEvent or
 * receiveStickyEvent only if their code is listed by registerEventCode.
 */
package com.telsario.filedwork.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;

import java.util.Arrays;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SupermanBaseFragment类
 */

public class SupermanBaseFragment extends com.telsario.filedwork.librarypublic.base.BaseFragment {


    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering comes before super.onDestroy, the reverse of the order used in onCreate.
        if (isRegisterEventBus()) {
            EventBusUtil.unRegister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<Object> event) {
        if (isRegisterEventBus()) {
            // A subclass that opts in must list its codes, or this throws with the given message.
            Objects.requireNonNull(registerEventCode(), "请实现相应的registerEventCode()方法");
        }
        if (event != null) {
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
            // Sticky events go through the same code filter as normal ones.
            if (Arrays.asList(registerEventCode()).contains(event.getEventCode())) {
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

    /**
     * Null by default; it must be overridden when isRegisterEventBus returns true.
     */
    public EventCode[] registerEventCode() {
        return null;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

}
