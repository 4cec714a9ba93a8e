// Stand-in for the VK Android SDK (com.vk.api.sdk.exceptions.VKAuthException): a cancelled login has no error text.
package com.vk.api.sdk.exceptions;

public class VKAuthException extends Exception {
    public boolean isCanceled() { return true; }
    public String getAuthError() { return null; }
}
