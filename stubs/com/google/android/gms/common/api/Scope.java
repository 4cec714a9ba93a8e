// Stand-in for Google Play services (com.google.android.gms.common.api.Scope).
package com.google.android.gms.common.api;

public final class Scope {
    public Scope(String scopeUri) { }
}
