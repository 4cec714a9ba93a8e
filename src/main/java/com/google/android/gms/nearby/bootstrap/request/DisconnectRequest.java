/*
 * Immutable parcelable pairing a checked Device with a result callback proxy built from a binder;
 * writeToParcel passes this, the parcel and the flags to DisconnectRequestCreator.
 */
package com.google.android.gms.nearby.bootstrap.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.nearby.bootstrap.Device;

import unnamed.AndroidUtils;
import unnamed.DisconnectRequestCreator;
import unnamed.IResultCallback;
import unnamed.ResultCallbackProxy;

public class DisconnectRequest implements SafeParcelable {
    public static final DisconnectRequestCreator CREATOR;
    public final IResultCallback c;
    public final Device b;
    public final int a;

    static {
        CREATOR = new DisconnectRequestCreator();
    }

    public DisconnectRequest(int n, Device device, IBinder iBinder) {
        super();
        this.a = n;
        this.b = AndroidUtils.<Device>checkNotNull(device);
        // The binder is checked first and then wrapped; the check's return value is not used.
        AndroidUtils.checkNotNull(iBinder);
        this.c = ResultCallbackProxy.wrap(iBinder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        DisconnectRequestCreator.write(this, parcel, n);
    }
}
