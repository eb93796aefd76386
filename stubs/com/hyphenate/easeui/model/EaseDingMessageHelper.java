// Stand-in for the EaseUI kit's "ding" message helper: keeps, per group message that asks for read
// receipts, the users who have read it; a deleted message's record goes with it.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    private final Map<String, List<String>> readers = new HashMap<>();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    public synchronized void delete(EMMessage message) {
        readers.remove(message.getMsgId());
    }
}
