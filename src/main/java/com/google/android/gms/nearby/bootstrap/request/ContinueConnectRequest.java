/*
 * Immutable parcelable holding the int a, a non-null string and a result callback proxy built from
 * a binder; writeToParcel delegates to ContinueConnectRequestCreator without the flags.
 */
package com.google.android.gms.nearby.bootstrap.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AndroidUtils;
import unnamed.ContinueConnectRequestCreator;
import unnamed.IResultCallback;
import unnamed.ResultCallbackProxy;

public class ContinueConnectRequest implements SafeParcelable {
    public static final ContinueConnectRequestCreator CREATOR;
    public final IResultCallback c;
    public final int a;
    public final String b;

    static {
        CREATOR = new ContinueConnectRequestCreator();
    }

    public ContinueConnectRequest(int n, String s, IBinder iBinder) {
        super();
        this.a = n;
        this.b = AndroidUtils.<String>checkNotNull(s);
        // Unlike s, the binder is wrapped directly, without the not-null check that the sibling
        // request types apply first.
        this.c = ResultCallbackProxy.wrap(iBinder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        ContinueConnectRequestCreator.write(this, parcel);
    }
}
