/*
 * Wraps the rqCodeUrl string in a data class with value equality.
 */
package com.telsario.filedwork.share.bean

data class RQCode(
    val rqCodeUrl: String
)
