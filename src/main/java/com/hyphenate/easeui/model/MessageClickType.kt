/*
 * Enumerates the two click kinds a MessageClick can carry.
 */
package com.hyphenate.easeui.model

enum class MessageClickType {
    IMAGE_VIN,
    VIN_QUOTATION
}
