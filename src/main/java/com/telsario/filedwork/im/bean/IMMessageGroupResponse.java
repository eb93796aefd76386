package com.telsario.filedwork.im.bean;

/**
 * A page of the user's group chats; no page of this app reads its fields.
 */
public class IMMessageGroupResponse {
}
