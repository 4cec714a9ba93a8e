// Stand-in for the Facebook Android SDK (com.facebook.appevents.codeless.ViewIndexingTrigger).
package com.facebook.appevents.codeless;

public class ViewIndexingTrigger {
    public interface OnShakeListener {
        void onShake();
    }
}
