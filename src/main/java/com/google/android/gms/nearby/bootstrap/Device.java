/*
 * Immutable parcelable value for a peer: the constructor checks its three strings and the byte
 * range, and writeToParcel hands the whole object to DeviceCreator, the same class CREATOR is
 * built from.
 */
package com.google.android.gms.nearby.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AndroidUtils;
import unnamed.DeviceCreator;

public class Device implements SafeParcelable {
    public static final Parcelable.Creator<Device> CREATOR;
    public final int a;
    public final String d;
    public final String b;
    public final String c;
    public final byte e;

    static {
        CREATOR = new DeviceCreator();
    }

    public Device(int n, String s, String s2, String s3, byte profile) {
        super();
        this.a = n;
        this.b = AndroidUtils.checkNotEmpty(s);
        this.c = AndroidUtils.<String>checkNotNull(s2);
        this.d = AndroidUtils.<String>checkNotNull(s3);
        // Only an upper bound is checked, so any byte value up to 3, negative ones included, is
        // kept in e.
        AndroidUtils.checkArgument(profile <= 3, "Unknown device type");
        this.e = profile;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Joins b, c and e, e.g. "x: y[2]" for b "x", c "y" and e 2.
        return "" + this.b + ": " + this.c + "[" + this.e + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        DeviceCreator.write(this, parcel);
    }
}
