/*
 * Sends address add, update and delete requests to AddressService inside viewModelScope coroutines
 * and reports each outcome through the two LiveData fields. Each operation posts true to success
 * when the response code is 0 and false otherwise, then posts the response message to msg only
 * when one is present. All three operations share success and msg, so an observer cannot tell
 * which request a posted value came from.
 */
package com.telsario.filedwork.customer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telsario.filedwork.bean.CustomerNewDetailBean
import com.telsario.filedwork.customer.service.AddressService
import com.galnovex.network.http.HttpResult

import kotlinx.coroutines.launch

class AddressViewModel : ViewModel() {
    /**
     * One service instance is created per view model and reused by every request.
     */
    private val mAddressService: AddressService = AddressService.create()
    var success = MutableLiveData<Boolean>()
    var msg = MutableLiveData<String>()

    fun addAddress(userId: String, addressInfo: CustomerNewDetailBean.Address, deliveryOnlineFlag: Boolean, orderNo: String?, sellingWarehouseCode: String?, originProvinceName: String?, originCityName: String?, originDistrictName: String?, originAddress: String?) {
        // The coroutine is cancelled when the view model is cleared, so nothing is posted for a
        // request still pending at that point.
        viewModelScope.launch {
            // The address fields are passed by position, so their order must match the service's
            // parameter list; the origin values may be null.
            val result: HttpResult<*> = mAddressService.addAddress(
                userId,
                addressInfo.cstId,
                addressInfo.provinceName,
                addressInfo.cityName,
                addressInfo.districtName,
                addressInfo.address,
                addressInfo.longitude,
                addressInfo.latitude,
                addressInfo.consignee,
                addressInfo.mobile,
                deliveryOnlineFlag, orderNo, sellingWarehouseCode, originProvinceName, originCityName, originDistrictName, originAddress)
            // Only code 0 counts as success; any other code, for example 1, posts false.
            if (result.code == 0) {
                success.postValue(true)
            } else {
                success.postValue(false)
            }
            // 有提示信息时才发送
            result.msg?.let { msg.postValue(it) }
        }
    }

    fun updateAddress(modifier: String, addressInfo: CustomerNewDetailBean.Address, deliveryOnlineFlag: Boolean, orderNo: String?, sellingWarehouseCode: String?, originProvinceName: String?, originCityName: String?, originDistrictName: String?, originAddress: String?) {
        viewModelScope.launch {
            // The type string is parsed to an Int, so a non-numeric type such as "a" throws before
            // the request is sent and nothing is posted. A null id is sent as 0.
            val result: HttpResult<*> = mAddressService.updateAddressForApp(
                modifier,
                Integer.parseInt(addressInfo.type),
                if (addressInfo.id != null) addressInfo.id!!.toLong() else 0,
                addressInfo.cstId,
                addressInfo.provinceName,
                addressInfo.cityName,
                addressInfo.districtName,
                addressInfo.address,
                addressInfo.longitude,
                addressInfo.latitude,
                addressInfo.consignee,
                addressInfo.mobile,
                deliveryOnlineFlag, orderNo, sellingWarehouseCode, originProvinceName, originCityName, originDistrictName, originAddress)
            if (result.code == 0) {
                success.postValue(true)
            } else {
                success.postValue(false)
            }
            // 有提示信息时才发送
            result.msg?.let { msg.postValue(it) }
        }
    }

    fun deleteAddress(id: String, cstId: String) {
        viewModelScope.launch {
            // Both ids are passed through as strings without conversion.
            val result: HttpResult<*> = mAddressService.deleteAddressForApp(id, cstId)
            if (result.code == 0) {
                success.postValue(true)
            } else {
                success.postValue(false)
            }
            // 有提示信息时才发送
            result.msg?.let { msg.postValue(it) }
        }
    }
}
