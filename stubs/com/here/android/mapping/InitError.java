// Stand-in for the HERE maps SDK (com.here.android.mapping.InitError).
package com.here.android.mapping;

public enum InitError {
    NONE, USAGE_EXPIRED, MISSING_APP_CREDENTIAL, MODEL_NOT_SUPPORTED, DEVICE_NOT_SUPPORTED, DISK_CACHE_LOCKED,
    FILE_RW_ERROR, BUSY, UNKNOWN
}
