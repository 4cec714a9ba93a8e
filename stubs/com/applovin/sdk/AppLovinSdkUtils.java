// Stand-in for com.applovin.sdk.AppLovinSdkUtils (AppLovin MAX ads SDK).
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) { return (int) Math.ceil(dp * context.getResources().getDisplayMetrics().density); }
}
