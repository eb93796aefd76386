package com.mivavex.chat.domain;

/**
 * One entry of the chat's notice list; no page of this app reads its fields.
 */
public class YolineMessageResponse {
}
