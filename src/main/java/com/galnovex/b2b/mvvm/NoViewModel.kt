package com.galnovex.b2b.mvvm

/**
 * The view model of MVVM screens that have no data of their own.
 */
class NoViewModel : BaseViewModel()
