/*
 * Opens the mobile-billing pages: each method builds a router request from a fixed URI, attaches
 * the caller's values as page parameters under fixed key names, and navigates from the given
 * screen. Only the VIN input page uses the native prefix; every other URI here sits under the
 * Flutter prefix. Each method is a single call with no shared state, so the methods can be called
 * in any order.
 */
package com.telsario.filedwork.route

import android.app.Activity
import android.content.Context

import com.galnovex.router.NCZRouter

object MobileBillingRoutes {
    object Path {
        const val VIN_INPUT = "/mobileBilling/vininput"
    }

    private const val PRE_NATIVE = RouteConfig.SCHEME_PAGE + "/native"
    private const val SCHEME_HOST_PATH = RouteConfig.SCHEME_PAGE + "/flutter"

    private const val URI_MB_INDEX = "$SCHEME_HOST_PATH/mobileBilling/index"
    private const val URI_VIN_PHOTO_RECOGNIZE = "$PRE_NATIVE${Path.VIN_INPUT}"
    private const val URI_MB_VEHICLE_SELECT = "$SCHEME_HOST_PATH/mobileBilling/vehicleSelect"
    private const val URI_MB_PARTS_DETAIL = "$SCHEME_HOST_PATH/mobileBilling/partsDetail"
    private const val URI_MB_REPLENISHMENT_LIST = "$SCHEME_HOST_PATH/mobileBilling/replenishmentList"
    private const val URI_MB_EC_ACTIVITIES = "$SCHEME_HOST_PATH/mobileBilling/ecActivities"

    @JvmStatic
    fun mobileBillingIndex(context: Activity) {
        NCZRouter.instance().build(URI_MB_INDEX).navigate(context)
    }

    @JvmStatic
    fun vinPhotoRecognize(context: Activity, vinCodeImageUrl: String) {
        NCZRouter.instance().build(URI_VIN_PHOTO_RECOGNIZE)
            .withPageParam("vinCodeImageUrl", vinCodeImageUrl)
            .navigate(context)
    }

    @JvmStatic
    fun vehicleSelect(context: Activity, vinCode: String) {
        NCZRouter.instance().build(URI_MB_VEHICLE_SELECT)
            .withPageParam("vinCode", vinCode)
            .navigate(context)
    }

    /**
     * 商品详情页
     * @param cstId 车辆ID
     * @param storeCode 仓库ID
     * @param storeName 仓库名称
     * @param kzSkuCode 商品编码
     */
    @JvmStatic
    fun partsDetail(
        context: Activity, cstId: String, storeCode: String, storeName: String,
        kzSkuCode: String,
    ) {
        // emptyBaseId is always sent as true, whatever the caller passes; the other four values
        // come straight from the arguments.
        NCZRouter.instance().build(URI_MB_PARTS_DETAIL)
            .withPageParam("cstId", cstId)
            .withPageParam("storeCode", storeCode)
            .withPageParam("storeName", storeName)
            .withPageParam("kzSkuCode", kzSkuCode)
            .withPageParam("emptyBaseId", true)
            .navigate(context)
    }

    @JvmStatic
    fun replenishmentList(
        context: Activity, cstId: String, cstName: String, cstImage: String,
        storeCode: String, storeName: String,
    ) {
        // All five caller strings are passed on unchanged, and none is checked for emptiness.
        NCZRouter.instance().build(URI_MB_REPLENISHMENT_LIST)
            .withPageParam("cstId", cstId)
            .withPageParam("cstName", cstName)
            .withPageParam("cstImage", cstImage)
            .withPageParam("storeCode", storeCode)
            .withPageParam("storeName", storeName)
            .navigate(context)
    }

    /**
     * Unlike the other methods here, this one accepts any Context rather than only an Activity,
     * and it sends no parameters.
     */
    @JvmStatic
    fun ecActivities(context: Context) {
        NCZRouter.instance().build(URI_MB_EC_ACTIVITIES)
            .navigate(context)
    }
}
