package com.nokia.android.gms.maps.model;

/**
 * A failure inside a map callback, rethrown unchecked on the callback's thread.
 */
public final class RuntimeRemoteException extends RuntimeException
{
    public RuntimeRemoteException(RuntimeException cause)
    {
        super(cause);
    }
}
