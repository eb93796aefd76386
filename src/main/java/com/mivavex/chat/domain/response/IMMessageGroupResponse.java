package com.mivavex.chat.domain.response;

/**
 * A page of the user's group chats; no page of this app reads its fields.
 */
public class IMMessageGroupResponse {
}
