/*
 * Holds a single customer id string as an immutable data value.
 */
package com.telsario.filedwork.share.bean

data class CustomerInfo(
    val customerId: String
)
