/*
 * Immutable parcelable gathering two strings, a byte and three callback proxies. The constructor
 * validates the strings, then checks and wraps each binder, and writeToParcel hands everything to
 * EnableTargetRequestCreator without the flags.
 */
package com.google.android.gms.nearby.bootstrap.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AndroidUtils;
import unnamed.EnableTargetRequestCreator;
import unnamed.IConnectionCallback;
import unnamed.IResultCallback;
import unnamed.IStatusCallback;
import unnamed.ConnectionCallbackProxy;
import unnamed.ResultCallbackProxy;
import unnamed.StatusCallbackProxy;

public class EnableTargetRequest implements SafeParcelable {
    public static final EnableTargetRequestCreator CREATOR;
    public final IConnectionCallback d;
    public final String b;
    public final String c;
    public final IStatusCallback e;
    public final byte g;
    public final int a;
    public final IResultCallback f;

    static {
        CREATOR = new EnableTargetRequestCreator();
    }

    /**
     * strA must be non-empty while strB only has to be non-null; bA goes into g with no range
     * check, unlike the byte in Device.
     */
    public EnableTargetRequest(int n, String strA, String strB, byte bA, IBinder connectionCallback, IBinder statusCallback, IBinder dataCallback) {
        super();
        this.a = n;
        this.b = AndroidUtils.checkNotEmpty(strA);
        this.c = AndroidUtils.<String>checkNotNull(strB);
        this.g = bA;
        // Each binder is checked and then wrapped: connectionCallback into d, statusCallback into
        // e, and the one named dataCallback into the result callback proxy stored in f.
        AndroidUtils.checkNotNull(connectionCallback);
        this.d = ConnectionCallbackProxy.wrap(connectionCallback);
        AndroidUtils.checkNotNull(statusCallback);
        this.e = StatusCallbackProxy.wrap(statusCallback);
        AndroidUtils.checkNotNull(dataCallback);
        this.f = ResultCallbackProxy.wrap(dataCallback);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        EnableTargetRequestCreator.write(this, parcel);
    }
}
