/*
 * Holds a message-click event whose type defaults to IMAGE_VIN.
 */
package com.hyphenate.easeui.model

class MessageClick(val type: MessageClickType = MessageClickType.IMAGE_VIN) {

}
