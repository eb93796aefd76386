package com.telsario.filedwork.im.bean;

/**
 * The customer of a group chat; no page of this app reads its fields.
 */
public class CustomerInfoResponse {
}
