/*
 * Parcelable batch of events together with a DataHolder, a list of removed ids and a truncated
 * flag; the constructor stores each argument by reference with no copying or null checks, and
 * writing is delegated to ParcelableEventListCreator.
 */
package com.google.android.gms.drive.realtime.internal.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import unnamed.ParcelableEventListCreator;

public class ParcelableEventList implements SafeParcelable {
	public static final Parcelable.Creator<ParcelableEventList> CREATOR = new ParcelableEventListCreator();
	public final DataHolder dataHolder;
	public final List<ParcelableEvent> events;
	public final List<String> removedIds;
	public final boolean truncated;
	public final int version;

	public ParcelableEventList(int version, List<ParcelableEvent> events, DataHolder dataHolder, boolean truncated, List<String> removedIds)
	{
		this.version = version;
		this.events = events;
		this.dataHolder = dataHolder;
		this.truncated = truncated;
		this.removedIds = removedIds;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * The caller's flags are forwarded to the creator, unlike the two-argument creator calls used
	 * by the simpler types here.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		ParcelableEventListCreator.writeToParcel(this, dest, flags);
	}
}
