package com.mivavex.chat.domain.response;

/**
 * A page of the user's chat contacts; no page of this app reads its fields.
 */
public class IMContactResponse {
}
