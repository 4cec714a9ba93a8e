/*
 * Smallest request shape: it holds only the int a and a result callback proxy built from a binder,
 * and both CREATOR and writeToParcel go through DisableTargetRequestCreator.
 */
package com.google.android.gms.nearby.bootstrap.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AndroidUtils;
import unnamed.DisableTargetRequestCreator;
import unnamed.IResultCallback;
import unnamed.ResultCallbackProxy;

public class DisableTargetRequest implements SafeParcelable {
    public static final DisableTargetRequestCreator CREATOR;
    public final IResultCallback b;
    public final int a;

    static {
        CREATOR = new DisableTargetRequestCreator();
    }

    public DisableTargetRequest(int n, IBinder iBinder) {
        super();
        this.a = n;
        // The check runs on the raw binder and its return value is discarded; the original binder
        // is what gets wrapped into b.
        AndroidUtils.checkNotNull(iBinder);
        this.b = ResultCallbackProxy.wrap(iBinder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        DisableTargetRequestCreator.write(this, parcel);
    }
}
