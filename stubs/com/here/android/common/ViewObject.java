// Stand-in for the HERE maps SDK (com.here.android.common.ViewObject).
package com.here.android.common;

public interface ViewObject {
    enum ViewObjectType { UNKNOWN_OBJECT, USER_OBJECT, PROXY_OBJECT }

    ViewObjectType getBaseType();
}
