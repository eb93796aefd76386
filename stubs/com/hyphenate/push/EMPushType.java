// Stand-in for the Hyphenate chat SDK's kinds of vendor push channel.
package com.hyphenate.push;

public enum EMPushType {
    MIPUSH, HMSPUSH
}
