// Stand-in for the VK Android SDK (legacy com.vk.sdk.api.ApiResponseParser; the response type is the app's own unnamed.ResponseJson).
package com.vk.sdk.api;

import unnamed.ResponseJson;

public interface ApiResponseParser {
    Object parseResponse(ResponseJson json);
}
