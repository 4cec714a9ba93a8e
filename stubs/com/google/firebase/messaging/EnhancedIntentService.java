// Stand-in for com.google.firebase.messaging.EnhancedIntentService (Firebase SDK): only the members the app code names; analytics/background work does nothing.
package com.google.firebase.messaging;

public class EnhancedIntentService {
    public static int g;
    public void a(android.content.Intent p0) { }
}
