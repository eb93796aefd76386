/*
 * Builds an activity from two generic arguments, the ViewModel class and the data-binding class,
 * both read by reflection from the direct superclass declaration. onCreate sets the content view,
 * either bound or plain, and obtains the ViewModel. It then attaches the ViewModel as a lifecycle
 * observer, wires its shared UI events to overridable hooks, and calls initView and then initData.
 */
package com.galnovex.b2b.mvvm

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.galnovex.b2b.net.ResponseThrowable
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var viewModel: VM
    protected var mBinding: DB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first because it also creates viewModel, and the lateinit property is read on
        // the next two lines.
        initViewDataBinding()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
        initData()
    }

    private fun initViewDataBinding() {
        // Index 1 is DB, so a subclass declared as BaseMvvmActivity<LoginViewModel,
        // ActivityLoginBinding> yields the ActivityLoginBinding class and takes the
        // DataBindingUtil path.
        val type = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1]
        if (ViewDataBinding::class.java != type) {
            val cls = type as Class<*>
            if (ViewDataBinding::class.java.isAssignableFrom(cls)) {
                mBinding = DataBindingUtil.setContentView(this, layoutId())
                // Lets LiveData bound in the layout follow this activity's lifecycle.
                mBinding?.lifecycleOwner = this
            } else {
                setContentView(layoutId())
            }
        } else {
            setContentView(layoutId())
        }
        createViewModel()
    }

    private fun registerDefUIChange() {
        viewModel.defUI.showLoading.observe(
            this
        ) { showLoading() }
        viewModel.defUI.dismissDialog.observe(
            this
        ) { dismissLoading() }
        viewModel.defUI.toastEvent.observe(
            this
        ) { showToast() }
        viewModel.defUI.responseThrowableEvent.observe(
            this
        ) { t -> handleResponseThrowable(t) }
    }

    /**
     * Receives errors that the ViewModel posts on defUI, and does nothing unless a subclass
     * overrides it.
     */
    open fun handleResponseThrowable(responseThrowable: ResponseThrowable) = Unit

    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            // Index 0 is VM, and if that argument is not a plain class, BaseViewModel is requested
            // instead.
            val tClass = if (tp is Class<*>) tp else BaseViewModel::class.java
            viewModel =
                ViewModelProvider(this, defaultViewModelProviderFactory).get(tClass as Class<VM>)
        }
    }

    open fun showLoading() = Unit
    open fun dismissLoading() = Unit
    open fun showToast(msg: String? = null, duration: Int = Toast.LENGTH_SHORT) = Unit

    /**
     * 布局
     */
    abstract fun layoutId(): Int

    /**
     * 初始化view
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 初始化数据
     */
    abstract fun initData()
}
