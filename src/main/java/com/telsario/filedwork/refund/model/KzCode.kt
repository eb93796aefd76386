/*
 * Wraps one manufacturer part code as a value that is compared by content.
 */
package com.telsario.filedwork.refund.model

data class KzCode(val kzSkuCode:String="")
