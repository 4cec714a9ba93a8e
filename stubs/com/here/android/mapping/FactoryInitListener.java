// Stand-in for the HERE maps SDK (com.here.android.mapping.FactoryInitListener).
package com.here.android.mapping;

public interface FactoryInitListener {
    void onFactoryInitializationCompleted(InitError error);
}
