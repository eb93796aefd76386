// Stand-in for the Hyphenate chat SDK's group manager: the groups this device has a group chat
// conversation with, kept in memory.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    /** The group with this id from the local cache, or null. */
    public synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    synchronized void join(String groupId) {
        if (!groups.containsKey(groupId)) {
            groups.put(groupId, new EMGroup(groupId));
        }
    }

    synchronized void clear() {
        groups.clear();
    }
}
