/*
 * Holds the task list page URI, built on the flutter host prefix.
 */
package com.telsario.filedwork.route

object TaskRoutes {
    private const val SCHEME_HOST_PATH = "czsm://page/flutter"

    const val TASK_LIST = "${SCHEME_HOST_PATH}/task/list"
}
