/*
 * Creates an EaseUser from the given name lower-cased, so "Bot" becomes "bot".
 */
package com.mivavex.chat.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {
    public RobotUser(String name){
        super(name.toLowerCase());
    }
}
