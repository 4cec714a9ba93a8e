// Stand-in for the VK Android SDK (com.vk.api.sdk.internal.ApiCommand).
package com.vk.api.sdk.internal;

public abstract class ApiCommand<T> {
}
