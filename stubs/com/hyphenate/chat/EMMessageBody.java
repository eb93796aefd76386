// Stand-in for the Hyphenate chat SDK's message body: the base of the bodies of each message type.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
