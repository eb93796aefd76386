/*
 * Sends temporary-customer details to the register service and publishes the outcome through two
 * LiveData fields. A zero code with info posts the id to cstId. A non-zero code with a message
 * posts to errorMsg. Any other combination posts nothing.
 */
package com.telsario.filedwork.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsario.filedwork.customer.bean.TempCustomerBean
import com.telsario.filedwork.customer.service.CustomerRegisterService

import kotlinx.coroutines.launch

class AddTempCustomerViewModel : ViewModel() {

    /**
     * 核查成功后返回的临时客户id
     */
    var cstId: MutableLiveData<Long> = MutableLiveData()

    /**
     * 接口错误信息
     */
    var errorMsg: MutableLiveData<String> = MutableLiveData()

    /**
     * One service instance serves every call this ViewModel makes.
     */
    private val mCustomerService = CustomerRegisterService.create()


    fun registerCustomerTemporary(
        cstName: String,
        address: String,
        latitude: String,
        longitude: String,
        contactName: String,
        contactPhone: String,
        warehouseCode: String,
    ) {
        // The coroutine is cancelled when the ViewModel is cleared. postValue allows posting from
        // whatever thread the call resumes on.
        viewModelScope.launch {
            val result = mCustomerService.verifyCustomerTemporary(
                cstName,
                address,
                latitude,
                longitude,
                contactName,
                contactPhone,
                warehouseCode
            )

            if (result.code == 0 && result.info != null) {
                val tempCustomerBean = result.info as TempCustomerBean
                cstId.postValue(tempCustomerBean.cstId)
            } else if (result.code != 0 && result.msg != null) {
                errorMsg.postValue(result.msg)
            }
        }
    }
}
