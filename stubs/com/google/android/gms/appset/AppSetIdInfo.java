// Stand-in for com.google.android.gms.appset.AppSetIdInfo (Play services App Set ID): only the members the app code names; does nothing.
package com.google.android.gms.appset;

public class AppSetIdInfo {
    public Object getId() { return null; }
    public int getScope() { return 0; }
}
