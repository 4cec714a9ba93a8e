/*
 * Immutable parcelable holding the int a and one result callback proxy, the same shape as
 * DisableTargetRequest, written through StopScanRequestCreator.
 */
package com.google.android.gms.nearby.bootstrap.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AndroidUtils;
import unnamed.IResultCallback;
import unnamed.ResultCallbackProxy;
import unnamed.StopScanRequestCreator;

public class StopScanRequest implements SafeParcelable {
    public static final StopScanRequestCreator CREATOR;
    public final IResultCallback b;
    public final int a;

    static {
        CREATOR = new StopScanRequestCreator();
    }

    public StopScanRequest(int n, IBinder iBinder) {
        super();
        this.a = n;
        // The binder is checked before it is wrapped into the proxy stored in b.
        AndroidUtils.checkNotNull(iBinder);
        this.b = ResultCallbackProxy.wrap(iBinder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        StopScanRequestCreator.write(this, parcel);
    }
}
