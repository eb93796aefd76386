package com.mivavex.chat.runtimepermissions;

import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The runtime permissions the user has granted the chat, kept as the pages report the answers.
 */
public class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final Set<String> granted = new HashSet<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                granted.remove(permissions[i]);
            }
        }
    }
}
