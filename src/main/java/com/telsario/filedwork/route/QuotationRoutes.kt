/*
 * Opens the Flutter goods-list and goods-edit pages for the sale billing or quotation flow, and
 * converts goods between AccInfo objects and plain maps. Outgoing lists go from AccInfo to a JSON
 * string to a map in transformAccinfo, and are sent as one serializable param. The two public
 * transform methods rebuild AccInfo objects from such maps with the AccInfo map constructor.
 */
package com.telsario.filedwork.route

import android.app.Activity

import com.telsario.filedwork.common.GsonUtil
import com.telsario.filedwork.common.JsonUtil
import com.telsario.filedwork.quotation.bean.AccInfo
import com.galnovex.router.NCZRouter

import org.json.JSONException

object QuotationRoutes {

    object Path {
        const val QUOTATION_HISTORY = "/quotation/history"
        const val QUOTATION_LIST = "/quotation/list"
        const val QUOTATION_DETAIL = "/quotation/detail"


        const val QUOTATION_ADD = "/quotation/createquotation"
    }
    /**
     * Values for the pageType parameter: 1 for sale billing and 2 for a new quotation, as the
     * method docs state.
     */
    const val PAGETYPE_SALEBILLING = 1
    const val PAGETYPE_QUOTATION = 2
    private const val SCHEME_HOST_PATH = RouteConfig.SCHEME_PAGE + "/flutter"
    const val GOODS_LIST = "$SCHEME_HOST_PATH/quotation/goodsList"
    const val GOODS_DETAIL = "$SCHEME_HOST_PATH/quotation/goodsDetail"
    const val GOODS_EDIT = "$SCHEME_HOST_PATH/quotation/editGoods"

    /**
     * 跳转到预选商品页
     * @param pageType int 业务类型 1：销售开单, 2新增报价单
     * @param cstId 车辆id
     * @param departmentId String 仓库Id
     * @param searchKeyWords String 搜索框关键字
     * @param mid String 主营业务
     * @param midName String 主营业务名称
     * @param goodsList List<AccInfo> 商品ViewModelList
     * @param context Context
     * @param requestCode Int
     */
    @JvmStatic
    fun openGoodsListPage(
        pageType: Int,
        cstId: String?,
        departmentId: String?, searchKeyWords: String?,
        mid: String?, midName: String?,
        goodsList: List<AccInfo>?,
        context: Activity,
        requestCode: Int,
    ) {
        // The nullable strings are passed as given, even when null, and the request code is handed
        // to navigate.
        NCZRouter.instance()
            .build(GOODS_LIST)
            .withPageParam("pageType", pageType)
            .withPageParam("cstId", cstId)
            .withPageParam("departmentId", departmentId)
            .withPageParam("searchKeyWords", searchKeyWords)
            .withPageParam("mid", mid)
            .withPageParam("midName", midName)//Mid名称
            .withPageParamSerializable("goodsList",transformAccinfo(goodsList))//需实现Serializable接口
            .navigate(context, requestCode)
    }


    /**
     * 跳转到编辑商品明细页
     * @param pageType int 业务类型 1：销售开单, 2新增报价单
     * @param cstId 车辆id
     * @param goodsList List<AccInfo> 商品ViewModelList
     */
    @JvmStatic
    fun openGoodsEditPage(
        pageType: Int,
        cstId: String?,
        goodsList: List<AccInfo>?,
        context: Activity,
        requestCode: Int,
    ) {
        NCZRouter.instance()
            .build(GOODS_EDIT)
            .withPageParam("pageType", pageType)
            .withPageParam("cstId", cstId)
            .withPageParamSerializable("goodsList", transformAccinfo(goodsList))
            .navigate(context, requestCode)
    }

    /**
     * A null input gives an empty list. Order is kept, and any item whose JSON fails to parse is
     * skipped after its stack trace is printed, so three inputs may yield only two maps.
     */
    private fun transformAccinfo(goodsList: List<AccInfo>?): ArrayList<Any> {
        var list = ArrayList<Any>()
        if (goodsList != null) {
            goodsList.forEach {
                try {
                    // Each AccInfo is turned into a JSON string, and that string is then turned
                    // into a map.
                    list.add(JsonUtil.jsonToMap(GsonUtil.objectToJsonStr(it)))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        return list
    }

    @JvmStatic
    fun transformToAccInfoList(mapList: ArrayList<Map<String, Any>>): List<AccInfo> {
        // map yields one AccInfo per input map in the same order, so an empty input gives an empty
        // list.
        val list = mapList.map {
            AccInfo(it)
        }
        return list
    }

    @JvmStatic
    fun transformToAccinfo(map: Map<String, Any>?): List<AccInfo> {
        val accInfoList = ArrayList<AccInfo>()
        val goodsList = map?.get("goodsList")
        // A null map, a missing goodsList key or a null value all fall back to an empty list,
        // which gives an empty result.
        for (item: Map<String, Any> in goodsList as ArrayList<Map<String, Any>>? ?: arrayListOf()) {
            val accInfo = AccInfo(item)
            accInfoList.add(accInfo)
        }
        return accInfoList
    }
}
