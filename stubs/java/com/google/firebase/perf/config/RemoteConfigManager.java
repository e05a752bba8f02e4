package com.google.firebase.perf.config;

/** Stand-in for Firebase Performance's remote-config holder (not served here): one empty instance. */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
