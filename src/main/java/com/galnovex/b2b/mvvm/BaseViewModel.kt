package com.galnovex.b2b.mvvm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galnovex.b2b.net.ResponseThrowable
import com.galnovex.network.http.HttpResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * View model of the MVVM screens: runs the gateway calls in its scope and tells the screen, through
 * defUI, when to show or hide its loading state and which failure to report.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    val defUI = UIChange()

    /**
     * Runs block; a code of 0 hands the answer's info to success, any other code (with its msg) or
     * an exception goes to error, which by default reports it to the screen (a cancelled call, when the
     * view model is cleared, goes to neither). complete runs last.
     */
    fun <T> launchOnlyresult(
        block: suspend CoroutineScope.() -> HttpResult<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.responseThrowableEvent.value = it },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) {
            defUI.showLoading.value = Unit
        }
        viewModelScope.launch {
            try {
                val result = block()
                if (result.code == 0) {
                    success(result.info)
                } else {
                    error(ResponseThrowable(result.msg, null))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error(ResponseThrowable(e.message, e))
            } finally {
                if (isShowDialog) {
                    defUI.dismissDialog.value = Unit
                }
                complete()
            }
        }
    }

    class UIChange {
        val showLoading = MutableLiveData<Unit>()
        val dismissDialog = MutableLiveData<Unit>()
        val toastEvent = MutableLiveData<String>()
        val responseThrowableEvent = MutableLiveData<ResponseThrowable>()
    }
}
