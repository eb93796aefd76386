// Stand-in for the Hyphenate chat SDK's exception of a call action with no call to act on.
package com.hyphenate.exceptions;

public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String message) {
        super(message);
    }
}
