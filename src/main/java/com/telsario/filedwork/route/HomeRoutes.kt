package com.telsario.filedwork.route

object HomeRoutes {
    const val INDEX = "${BaseRoute.ROOT_FLUTTER}/home/index"
    const val DELIVERY = "${BaseRoute.ROOT_FLUTTER}/home/delivery"
    const val VISUALIZATION = "${BaseRoute.ROOT_FLUTTER}/home/visualization"
    const val INVENTORY = "${BaseRoute.ROOT_FLUTTER}/home/inventory"
}
