/*
 * Wraps the single customer ID returned by the customer-registration request.
 */
package com.telsario.filedwork.customer.bean

data class TempCustomerBean(
    val cstId: Long
)
