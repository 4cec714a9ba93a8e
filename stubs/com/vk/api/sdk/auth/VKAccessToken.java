// Stand-in for the VK Android SDK (com.vk.api.sdk.auth.VKAccessToken): nothing is stored, restore gives null.
package com.vk.api.sdk.auth;

public final class VKAccessToken {
    public static final Companion Companion = new Companion();

    public String getAccessToken() { return null; }

    public static final class Companion {
        public VKAccessToken restore(Object keyValueStorage) { return null; }
    }
}
