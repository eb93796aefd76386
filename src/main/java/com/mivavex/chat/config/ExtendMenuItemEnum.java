package com.mivavex.chat.config;

/**
 * The items the chat's extend menu can hold; the host app lists them by name (GalnoVexImManager).
 */
public enum ExtendMenuItemEnum {
    MENU_TAKE_PIC, MENU_PICTURE, MENU_VIDEO, MENU_LOCATION, MENU_BOARD, MENU_VIN, MENU_PROMOTION
}
