/*
 * Holds a longitude and latitude pair, both kept as strings.
 */
package com.telsario.filedwork.map.model

data class UpdateLocation(
    val longitude: String,
    val latitude: String
)
