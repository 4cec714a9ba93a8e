// Stand-in for com.yandex.android.beacon.SendBeaconWorkerImpl (Yandex DivKit beacon sender): only the members the app code names; ads never load (no fill), calls do nothing.
package com.yandex.android.beacon;

public class SendBeaconWorkerImpl {
    public static void a(com.yandex.android.beacon.SendBeaconWorkerImpl p0, android.net.Uri p1, java.util.Map p2, org.json.JSONObject p3, boolean p4) { }
}
