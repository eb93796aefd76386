/*
 * Names the native activity-share page by URI and path, plus the extra key that carries its share
 * type.
 */
package com.telsario.filedwork.share

object ShareRouteUri {

    object Activities{
        const val URI = "czsm://page/native/share/activities"
        const val PATH = "/share/activities"

        object Parameter {
            /**
             * 活动分享类型
             */
            const val TYPE = "androidType"
        }
    }


}
