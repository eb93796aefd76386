/*
 * Collects visit page addresses. URL holds full flutter URIs, and Path holds the short paths.
 */
package com.telsario.filedwork.route

object VisitRoutes {
    object URL {
        const val VISIT_SEARCH = "czsm://page/flutter/visit/search"
        const val VISIT_RECORD = "czsm://page/flutter/visit/record"
        const val VISIT_WRITE = "czsm://page/flutter/visit/write"
        const val VISIT_PLAN_NEW = "czsm://page/flutter/visit/plan"   //新拜访计划
        const val VISIT_ADD_CONTACT = "czsm://page/flutter/visit/addContact"

    }

    object Path {
        /**
         * VISIT_PLAN and VISIT_PLAN_NEW hold the same "/visit/plan" value, so either one resolves
         * to the same page.
         */
        const val VISIT_PLAN = "/visit/plan"                //老拜访型--拜访新增计划
        const val VISIT_PLAN_NEW = "/visit/plan"
        /**
         * This path differs from VISIT_PLAN_NEW and has no full URI in URL.
         */
        const val VISIT_ADD_NEW_PLAN = "/visit/addNewPlan" //新建拜访计划
        const val VISIT_ADD_CONTACT = "/visit/addContact" //添加联系人
        const val VISIT_HISTORY = "/visit/history"
        const val VISIT_RECORD = "/visit/record"
        const val VISIT_SURVEY = "/visit/survey"
        const val VISIT_CREATE = "/visit/create"
        const val VISIT_SEARCH = "/visit/search"
        const val VISIT_WRITE = "/visit/write"
    }
}
