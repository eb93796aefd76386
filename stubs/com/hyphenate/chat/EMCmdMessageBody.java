// Stand-in for the Hyphenate chat SDK's command message body: an action the other side acts on
// without showing a message (e.g. that this user is typing).
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
