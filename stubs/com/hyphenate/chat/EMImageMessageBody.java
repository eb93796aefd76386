// Stand-in for the Hyphenate chat SDK's image message body.
package com.hyphenate.chat;

public class EMImageMessageBody extends EMFileMessageBody {
    EMImageMessageBody(String imagePath) {
        super(imagePath);
    }
}
