/*
 * Collects customer-page route URIs and opens those pages through NCZRouter. Each URI joins a
 * native or Flutter root to a path from Path or from a nested object. Each open method builds a
 * URI, attaches named page parameters, then navigates. Methods given a request code navigate with
 * it so the calling Activity can receive a result. All three customer selectors use
 * RequestCode.COMMON_SELECT_CUSTOMER.
 */
package com.telsario.filedwork.route

import android.app.Activity
import com.galnovex.router.NCZRouter
import com.telsario.filedwork.config.RequestCode

object CustomerRoutes {
    /**
     * These are the same strings as BaseRoute's roots, held privately here so the const URIs below
     * can be composed from them.
     */
    private const val ROOT_NATIVE = "czsm://page/native"
    private const val ROOT_FLUTTER = "czsm://page/flutter"
    const val CUSTOMER_LIST = "$ROOT_NATIVE${Path.CUSTOMER_LIST}"
    const val FLUTTER_CUSTOMER_LIST = "$ROOT_FLUTTER${Path.F_CUSTOMER_LIST}"
    const val CUSTOMER_BOARD = "$ROOT_FLUTTER${Path.CUSTOMER_BOARD}"
    const val URI_CUSTOMER_BASE = "$ROOT_NATIVE${Path.CUSTOMER_BASE}"
    const val URI_CUSTOMER_DESC = "$ROOT_NATIVE${Path.CUSTOMER_DESC}"
    const val URI_CUSTOMER_MAINTAIN_DEPARTMENT =
        "$ROOT_FLUTTER${Path.CUSTOMER_MAINTAIN_DEPARTMENT}"

    object Path {
        const val CUSTOMER_SELECT = "/customer/choosecustomer"
        const val CUSTOMER_LIST = "/customer/list"
        const val CUSTOMER_BOARD = "/customer/customerboard"
        const val F_CUSTOMER_LIST = "/customer/customerList"
        const val CUSTOMER_BASE = "/customer/base"
        const val CUSTOMER_DESC = "/customer/desc"
        const val CUSTOMER_DETAIL = "/customer/detail"
        const val CUSTOMER_ADDRESS = "/customer/address/edit"
        const val CUSTOMER_MAINTAIN_DEPARTMENT = "/customer/maintainDepartment"
    }

    object CustomerAdd {
        const val PATH = "/customer/add"
        const val VISIT_CUSTOMER_SEARCH_RESULT = "/visit/customerSearchResult"
        /**
         * This URI points at the Flutter visit search-result path. CUSTOMER_ADD_URI instead pairs
         * the native root with PATH.
         */
        const val URI = "$ROOT_FLUTTER${CustomerAdd.VISIT_CUSTOMER_SEARCH_RESULT}"
        const val CUSTOMER_ADD_URI = "$ROOT_NATIVE${PATH}"
    }
    object AddTempCustomer{
        const val PATH = "/customer/addTempCustomer"
        const val URI = "$ROOT_NATIVE${AddTempCustomer.PATH}"
        object Params{
            const val PHONE_NUMBER = "phone_number"
        }
    }
    object Map {
        const val PATH = "/customer/map"
        const val URI = "$ROOT_FLUTTER${Map.PATH}"
    }

    object SearchList {
        const val PATH = "/customer/searchList"
        const val URI = "$ROOT_NATIVE${SearchList.PATH}"
    }

    object History {
        const val PATH = "/customer/history"
        const val URI = "$ROOT_NATIVE${History.PATH}"
    }

    object CustomerListParams {
        const val CUSTOMER_MAP = "map"
    }

    /**
     * Opens the native customer list under COMMON_SELECT_CUSTOMER, the same request code the
     * Flutter selectors use, so one result handler can serve all of them.
     */
    @JvmStatic
    fun selectCustomer(context: Activity) {
        NCZRouter.instance()
            .build(CUSTOMER_LIST)
            .navigate(context, RequestCode.COMMON_SELECT_CUSTOMER)
    }


    /**
     * Same as the overload below but without fromPage. It opens the Flutter list with isSelectMode
     * set to true.
     */
    @JvmStatic
    fun flutterSelectCustomer(context: Activity) {
        NCZRouter.instance()
            .build(FLUTTER_CUSTOMER_LIST)
            .withPageParam("isSelectMode", true)
            .navigate(context, RequestCode.COMMON_SELECT_CUSTOMER)
    }

    /**
     * Also passes fromPage as a page parameter, so the Flutter list receives the caller's page
     * code alongside select mode.
     */
    @JvmStatic
    fun flutterSelectCustomer(context: Activity, fromPage: Int) {
        NCZRouter.instance()
            .build(FLUTTER_CUSTOMER_LIST)
            .withPageParam("isSelectMode", true)
            .withPageParam("fromPage", fromPage)
            .navigate(context, RequestCode.COMMON_SELECT_CUSTOMER)
    }


    @JvmStatic
    fun customerBoard(context: Activity, cstId: String) {
        NCZRouter.instance()
            .build(CUSTOMER_BOARD)
            .withPageParam("cstId", cstId)
            .navigate(context)
    }


    /**
     * pageType and key are nullable and are handed to withPageParam as given.
     */
    @JvmStatic
    fun customerBase(pageType: String?, key: String?, context: Activity, requestCode: Int) {
        NCZRouter.instance()
            .build(URI_CUSTOMER_BASE).withPageParam("pageType", pageType)
            .withPageParam("key", key)
            .navigate(context, requestCode)
    }

    /**
     * Unlike customerBase, this navigates with no request code.
     */
    @JvmStatic
    fun customerDesc(pageType: Int, context: Activity) {
        NCZRouter.instance()
            .build(URI_CUSTOMER_DESC).withPageParam("pageType", pageType)
            .navigate(context)
    }

    @JvmStatic
    fun openFlutterMaintainDepartment(
        context: Activity,
        requestCode: Int,
        selectedDepartmentId: String?,
        departmentType: Int
    ) {
        NCZRouter.instance()
            .build(URI_CUSTOMER_MAINTAIN_DEPARTMENT)
            .withPageParam("selectedDepartmentId", selectedDepartmentId)
            .withPageParam("departmentType", departmentType)
            .navigate(context, requestCode)
    }

    @JvmStatic
    fun openAddressList(
        context: Activity,
        cstId: String,
        operateType: Int,
        viewType: Int,
        deliveryOnlineInfo: String
    ) {
        // Parameter keys come from CustomerAddressParams, so the address page and this builder
        // must agree on those names. deliveryOnlineInfo is passed as a plain string.
        NCZRouter.instance()
            .build(Path.CUSTOMER_ADDRESS)
            .withPageParam("cstId", cstId)
            .withPageParam(CustomerAddressParams.OPERATE_TYPE, operateType)
            .withPageParam(CustomerAddressParams.VIEW_TYPE, viewType)
            .withPageParam(CustomerAddressParams.DELIVERY_ONLINE_INFO, deliveryOnlineInfo)
            .navigate(context)
    }

    object CustomerAddressParams {
        const val OPERATE_TYPE = "operateType"  //1 选择模式，0 默认查看模式
        const val VIEW_TYPE = "viewType"
        const val DELIVERY_ONLINE_INFO = "deliveryOnlineInfo"
        const val RESULT_ADDRESS_ID = "addressId"
        const val RESULT_ADDRESS = "address"
        const val RESULT_CITY = "city"
        const val RESULT_LONGITUDE = "longitude"
        const val RESULT_LATITUDE = "latitude"

        /**
         * Int codes for the VIEW_TYPE parameter.
         */
        object ViewType {
            const val ALL = 0
            const val OFFICE = 1
            const val LOGISTIC = 2
        }

        object OperateType {
            const val VIEW = 0
            const val CHOICE = 1
        }

    }
}
