package com.telsario.filedwork.share.view

/**
 * 下载目录
 */
const val DOWNLOAD_DIR = "/superman/share/"

/**
 * 缓存目录
 */
const val CACHE_DIR = "/superman/.cache/"
