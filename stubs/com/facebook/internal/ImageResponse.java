// Stand-in for the Facebook Android SDK (com.facebook.internal.ImageResponse).
package com.facebook.internal;

public final class ImageResponse {
}
