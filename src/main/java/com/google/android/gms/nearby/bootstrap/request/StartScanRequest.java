/*
 * Immutable parcelable carrying two callback proxies built from raw binders, a scan callback in b
 * and a result callback in c; writeToParcel delegates to StartScanRequestCreator without the
 * flags.
 */
package com.google.android.gms.nearby.bootstrap.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AndroidUtils;
import unnamed.IResultCallback;
import unnamed.IScanCallback;
import unnamed.ResultCallbackProxy;
import unnamed.ScanCallbackProxy;
import unnamed.StartScanRequestCreator;

public class StartScanRequest implements SafeParcelable {
    public static final StartScanRequestCreator CREATOR;
    public final IScanCallback b;
    public final IResultCallback c;
    public final int a;

    static {
        CREATOR = new StartScanRequestCreator();
    }

    public StartScanRequest(int n, IBinder iBinder, IBinder iBinder2) {
        super();
        this.a = n;
        // The first binder becomes the scan proxy and the second the result proxy, so swapping the
        // arguments wraps each binder with the wrong interface.
        AndroidUtils.checkNotNull(iBinder);
        this.b = ScanCallbackProxy.wrap(iBinder);
        AndroidUtils.checkNotNull(iBinder2);
        this.c = ResultCallbackProxy.wrap(iBinder2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        StartScanRequestCreator.write(this, parcel);
    }
}
