/*
 * Immutable parcelable pairing a checked Device and two strings with three callback proxies made
 * from raw binders. writeToParcel passes the object, the parcel and the flags to
 * ConnectRequestCreator, the class CREATOR is an instance of.
 */
package com.google.android.gms.nearby.bootstrap.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.nearby.bootstrap.Device;

import unnamed.AndroidUtils;
import unnamed.ConnectRequestCreator;
import unnamed.ConnectionCallbackProxy;
import unnamed.IConnectionCallback;
import unnamed.IResultCallback;
import unnamed.IStatusCallback;
import unnamed.ResultCallbackProxy;
import unnamed.StatusCallbackProxy;

public class ConnectRequest implements SafeParcelable {
    public static final ConnectRequestCreator CREATOR;
    public final int a;
    public final IConnectionCallback e;
    public final Device b;
    public final IResultCallback g;
    public final long i;
    public final String j;
    public final byte h;
    public final String c;
    public final String d;
    public final IStatusCallback f;

    static {
        CREATOR = new ConnectRequestCreator();
    }

    /**
     * The byte parameter named statusCallback goes unchanged into h and the long named state into
     * i; s3 is stored in j with no check at all.
     */
    public ConnectRequest(int n, Device device, String s, String s2, byte statusCallback, long state, String s3, IBinder iBinder, IBinder iBinder2, IBinder iBinder3) {
        super();
        this.a = n;
        this.b = AndroidUtils.<Device>checkNotNull(device);
        this.c = AndroidUtils.checkNotEmpty(s);
        this.d = AndroidUtils.<String>checkNotNull(s2);
        this.h = statusCallback;
        this.i = state;
        this.j = s3;
        // Each binder goes through the not-null check before it is wrapped, so e, f and g are
        // built in that order from checked binders; the check's return value is not used.
        AndroidUtils.checkNotNull(iBinder);
        this.e = ConnectionCallbackProxy.wrap(iBinder);
        AndroidUtils.checkNotNull(iBinder2);
        this.f = StatusCallbackProxy.wrap(iBinder2);
        AndroidUtils.checkNotNull(iBinder3);
        this.g = ResultCallbackProxy.wrap(iBinder3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        // Unlike Device, the flags n are forwarded to the creator.
        ConnectRequestCreator.write(this, parcel, n);
    }
}
