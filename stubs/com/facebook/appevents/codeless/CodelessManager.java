// Stand-in for the Facebook Android SDK (com.facebook.appevents.codeless.CodelessManager): does nothing.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public final class CodelessManager {
    public static void b(FetchedAppSettings settings, String appId) {}
}
