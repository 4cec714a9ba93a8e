/*
 * Final immutable parcelable holding a non-empty string next to the int a; CREATOR is an
 * AppIdentifierCreator, and writeToParcel calls that class's static write and ignores the flags.
 */
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AndroidUtils;
import unnamed.AppIdentifierCreator;

public final class AppIdentifier implements SafeParcelable {
	public static final Parcelable.Creator<AppIdentifier> CREATOR = new AppIdentifierCreator();
	public final int a;
	public final String b;

	public AppIdentifier(final int a, final String s) {
		this.a = a;
		// The check gets an explicit message here, unlike the string checks in Device.
		this.b = AndroidUtils.checkNotEmpty(s, "Missing application identifier value");
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		AppIdentifierCreator.write(this, parcel);
	}
}
