// Stand-in for the VK Android SDK (legacy com.vk.sdk.api.model.VKApiModel).
package com.vk.sdk.api.model;

public abstract class VKApiModel {
}
