// Stand-in for the Hyphenate chat SDK's exception of a call that can't be placed (no chat
// connection, a user the chat doesn't know, a call already under way).
package com.hyphenate.exceptions;

public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(String message) {
        super(message);
    }
}
