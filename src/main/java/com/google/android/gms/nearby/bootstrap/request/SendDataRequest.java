/*
 * Immutable parcelable pairing a checked Device with a byte array and a result callback proxy;
 * writeToParcel forwards this, the parcel and the flags to SendDataRequestCreator.
 */
package com.google.android.gms.nearby.bootstrap.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.nearby.bootstrap.Device;

import unnamed.AndroidUtils;
import unnamed.IResultCallback;
import unnamed.ResultCallbackProxy;
import unnamed.SendDataRequestCreator;

public class SendDataRequest implements SafeParcelable {
    public static final SendDataRequestCreator CREATOR;
    public final Device b;
    public final byte[] c;
    public final IResultCallback d;
    public final int a;

    static {
        CREATOR = new SendDataRequestCreator();
    }

    public SendDataRequest(int n, Device device, byte[] data, IBinder iBinder) {
        super();
        this.a = n;
        this.b = AndroidUtils.<Device>checkNotNull(device);
        this.c = AndroidUtils.<byte[]>checkNotNull(data);
        // The binder is checked, and then the original binder is wrapped into the result callback
        // proxy kept in d.
        AndroidUtils.checkNotNull(iBinder);
        this.d = ResultCallbackProxy.wrap(iBinder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        SendDataRequestCreator.write(this, parcel, n);
    }
}
