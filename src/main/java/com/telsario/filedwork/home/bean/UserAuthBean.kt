/*
 * Holds six mutable yes/no authorization flags, one per page or visibility section.
 */
package com.telsario.filedwork.home.bean

data class UserAuthBean(
    var homePageAuth: Boolean,
    var distHomePageAuth: Boolean,
    var visiblePageAuth: Boolean,
    var storeVisibleAuth: Boolean,
    var teamVisibleAuth: Boolean,
    var quarterlyVisibleAuth: Boolean
)
