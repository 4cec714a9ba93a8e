/*
 * Immutable parcelable value carrying an index name, a type, a uniqueness flag, a sort order and a
 * version; writeToParcel delegates all field writing to ParcelableIndexReferenceCreator, and
 * CREATOR is the matching reader.
 */
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.ParcelableIndexReferenceCreator;

public class ParcelableIndexReference implements SafeParcelable {

	public static final Parcelable.Creator<ParcelableIndexReference> CREATOR = new ParcelableIndexReferenceCreator();
	public final String indexName;
	public final int sortOrder;
	public final boolean unique;
	public final int version;
	public final int type;

	public ParcelableIndexReference(int version, String indexName, int type, boolean unique, int sortOrder) {
		this.version = version;
		this.indexName = indexName;
		this.type = type;
		this.unique = unique;
		this.sortOrder = sortOrder;
	}

	/**
	 * Returns 0 because no field is a file descriptor, the only content the Parcelable contract
	 * asks to flag.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ParcelableIndexReferenceCreator.writeToParcel(this, dest);
	}
}
