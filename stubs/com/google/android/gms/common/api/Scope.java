// Stand-in for Google Play services (com.google.android.gms.common.api.Scope).
package com.google.android.gms.common.api;

public final class Scope {
    private final String uri;

    public Scope(String scopeUri) { uri = scopeUri; }
    public String getScopeUri() { return uri; }
}
