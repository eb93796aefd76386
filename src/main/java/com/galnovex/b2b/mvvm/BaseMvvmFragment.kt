/*
 * Mirrors the activity base for fragments, resolving the ViewModel and binding classes from the
 * direct superclass's generic arguments. onCreateView inflates the layout. onViewCreated then
 * creates the ViewModel, adds it as a lifecycle observer, wires its shared UI events and calls
 * initView. A one-shot flag gates lazyLoadData so that it runs once, the first time onVisible
 * finds the lifecycle in STARTED. It also implements Parcelable, with a constructor that restores
 * that flag from a parcel.
 */
package com.galnovex.b2b.mvvm

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.galnovex.b2b.net.ResponseThrowable
import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment, Parcelable {
    protected lateinit var viewModel: VM
    protected var mBinding: DB? = null

    /**
     * Stays true until lazyLoadData has run, and is shared by the onVisible calls from
     * onViewCreated and onResume.
     */
    private var isFirst = true

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // Reads one byte, and any nonzero value means the lazy load is still pending.
        isFirst = parcel.readByte() != 0.toByte()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        if (ViewDataBinding::class.java != type) {
            val cls = type as Class<*>
            if (ViewDataBinding::class.java.isAssignableFrom(cls)) {
                val binding: DB? =
                    DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
                mBinding = binding
                // attachToRoot is false because the fragment manager adds the returned view to its
                // container itself.
                return binding?.root
            } else {
                return inflater.inflate(layoutId(), container, false)
            }
        }
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onVisible()
        createViewModel()
        lifecycle.addObserver(viewModel)
        registerDefUIChange()
        initView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // Proceeds only when the state is exactly STARTED and the flag is still set, and returns
        // early in every other state or after the first load.
        if (lifecycle.currentState != Lifecycle.State.STARTED || !isFirst) {
            return
        }
        lazyLoadData()
        isFirst = false
    }

    private fun registerDefUIChange() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers.
        viewModel.defUI.showLoading.observe(
            viewLifecycleOwner
        ) { showLoading() }
        viewModel.defUI.dismissDialog.observe(
            viewLifecycleOwner
        ) { dismissLoading() }
        viewModel.defUI.toastEvent.observe(
            viewLifecycleOwner
        ) { showToast() }
        viewModel.defUI.responseThrowableEvent.observe(
            viewLifecycleOwner
        ) { t -> handleResponseThrowable(t) }
    }

    open fun handleResponseThrowable(responseThrowable: ResponseThrowable) = Unit

    private fun createViewModel() {
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val tp = type.actualTypeArguments[0]
            val tClass = if (tp is Class<*>) tp else BaseViewModel::class.java
            viewModel =
                ViewModelProvider(this, defaultViewModelProviderFactory).get(tClass as Class<VM>)
        }
    }

    /**
     * The event handlers wired above do nothing in this class.
     */
    private fun dismissLoading() = Unit
    private fun showLoading() = Unit
    private fun showToast(msg: String? = null, duration: Int = Toast.LENGTH_SHORT) = Unit

    /**
     * 布局
     */
    abstract fun layoutId(): Int

    /**
     * 初始化view
     */
    open fun initView(savedInstanceState: Bundle?) = Unit

    /**
     * 懒加载数据
     */
    open fun lazyLoadData() {}

}
