/*
 * Base screen for MVVM activities that styles the system bars through ImmersionBar as soon as the
 * activity is created. It also sends every toast and server error message to T.showShort.
 * Subclasses get white bars with dark status-bar icons and can override initImmersionBar to change
 * them.
 */
package com.telsario.filedwork.ui.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.telsario.filedwork.R
import com.telsario.filedwork.common.T
import com.gyf.immersionbar.ImmersionBar
import com.galnovex.b2b.mvvm.BaseMvvmActivity
import com.galnovex.b2b.mvvm.BaseViewModel
import com.galnovex.b2b.net.ResponseThrowable
import me.drakeet.materialdialog.MaterialDialog

abstract class SupermanMvvmActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseMvvmActivity<VM, DB>() {
    var mMaterialDialog: MaterialDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the base activity setup is done before the bars are
        // styled.
        initImmersionBar()
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColorInt(this.getResources().getColor(R.color.white))
                .statusBarAlpha(0f)
                .init()
    }

    /**
     * The duration argument is ignored, and the application context is used instead of the
     * activity.
     */
    override fun showToast(msg: String?, duration: Int) {
        T.showShort(getApplicationContext(), msg)
    }

    override fun handleResponseThrowable(responseThrowable: ResponseThrowable) {
        super.handleResponseThrowable(responseThrowable)
        // After the base handling, the error's errMsg goes through the one-argument showToast
        // form, which lands in the override above.
        showToast(responseThrowable.errMsg)
    }
}
