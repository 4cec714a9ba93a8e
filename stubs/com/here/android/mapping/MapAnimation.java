// Stand-in for the HERE maps SDK (com.here.android.mapping.MapAnimation).
package com.here.android.mapping;

public enum MapAnimation { NONE, LINEAR, BOW }
