// Stand-in for Xiaomi push's command result: the command ("register"...), its arguments (the
// token for "register") and the result code (0 for success).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private final String command;
    private final List<String> commandArguments;
    private final long resultCode;

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode) {
        this.command = command;
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
    }

    public String getCommand() { return command; }
    public List<String> getCommandArguments() { return commandArguments; }
    public long getResultCode() { return resultCode; }
}
