// Stand-in for the Hyphenate chat SDK's group manager: the groups that the signed-in user has a group
// chat conversation with, kept in memory for each user, as the SDK keeps them on the device.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class EMGroupManager {
    private final EMClient client;
    private final Map<String, Map<String, EMGroup>> groupsOfUser = new HashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** The group with this id from the local cache, or null. */
    public synchronized EMGroup getGroup(String groupId) {
        return groups().get(groupId);
    }

    synchronized void join(String groupId) {
        if (!groups().containsKey(groupId)) {
            groups().put(groupId, new EMGroup(groupId));
        }
    }

    private Map<String, EMGroup> groups() {
        return groupsOfUser.computeIfAbsent(client.getCurrentUser(), user -> new LinkedHashMap<>());
    }
}
