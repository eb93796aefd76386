/*
 * Pairs a product's details with a mutable quantity that starts at one.
 */
package com.telsario.filedwork.refund.model

data class Product( val detail:ProductDetail,var num: Int=1)
