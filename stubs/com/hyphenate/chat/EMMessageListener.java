// Stand-in for the Hyphenate chat SDK's message listener, registered on the chat manager.
package com.hyphenate.chat;

import java.util.List;

public interface EMMessageListener {
    /** Command (non-displayed) messages that arrived. */
    void onCmdMessageReceived(List<EMMessage> messages);

    /** A message's state changed; change is its new EMMessage.Status. */
    void onMessageChanged(EMMessage message, Object change);
}
