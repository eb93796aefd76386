/*
 * Event name constants for the address-edit and customer-select callbacks.
 */
package com.telsario.filedwork.event

object FlutterEvent {
	const val EDIT_ADDRESS = "onEditAddressCallBack"
	const val SELECT_CUSTOMER = "selectCustomerCallBack"
}
