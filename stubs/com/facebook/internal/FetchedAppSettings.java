// Stand-in for the Facebook Android SDK (com.facebook.internal.FetchedAppSettings).
package com.facebook.internal;

public final class FetchedAppSettings {
}
