// Stand-in for the Hyphenate chat SDK's file message body: a local file and, once sent, its address.
package com.hyphenate.chat;

import java.io.File;

public class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;
    String remoteUrl;

    EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getFileName() {
        return new File(localUrl).getName();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    /** Where the sent file can be fetched; null until the message is sent. */
    public String getRemoteUrl() {
        return remoteUrl;
    }
}
