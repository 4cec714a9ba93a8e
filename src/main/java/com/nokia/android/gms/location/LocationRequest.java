/*
 * Holds location-request parameters set through chained setters, each of which stores its argument
 * unchanged and returns the same instance. No value is validated or clamped, and any field left
 * unset keeps Java's default of 0. `create` is equivalent to calling the constructor.
 */
package com.nokia.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationRequest
	implements Parcelable
{

	/**
	 * Passed to `setPriority` as given. Nothing here checks that a priority is one of these
	 * values.
	 */
	public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
	public static final int PRIORITY_HIGH_ACCURACY = 100;
	public static final int PRIORITY_NO_POWER = 105;
	/**
	 * Package-private, so classes in this package can read and write these fields directly without
	 * going through the setters.
	 */
	long m_expirationDuration;
	long m_expirationTime;
	long m_fastestInterval;
	long m_interval;
	int m_numUpdates;
	int m_priority;
	float m_smallestDisplacement;

	public LocationRequest()
	{
	}

	public static LocationRequest create()
	{
		return new LocationRequest();
	}

	public int describeContents()
	{
		return 0;
	}

	public long getExpirationTime()
	{
		return m_expirationTime;
	}

	public long getFastestInterval()
	{
		return m_fastestInterval;
	}

	public long getInterval()
	{
		return m_interval;
	}

	public int getNumUpdates()
	{
		return m_numUpdates;
	}

	public int getPriority()
	{
		return m_priority;
	}

	public float getSmallestDisplacement()
	{
		return m_smallestDisplacement;
	}

	/**
	 * Returns this same instance, so calls can be chained, for example
	 * `create().setInterval(5000).setPriority(PRIORITY_HIGH_ACCURACY)`.
	 */
	public LocationRequest setExpirationDuration(long expirationDuration)
	{
		LocationRequest request = this;
		request.m_expirationDuration = expirationDuration;
		return request;
	}

	public LocationRequest setExpirationTime(long expirationTime)
	{
		LocationRequest request = this;
		request.m_expirationTime = expirationTime;
		return request;
	}

	public LocationRequest setFastestInterval(long fastestInterval)
	{
		LocationRequest request = this;
		request.m_fastestInterval = fastestInterval;
		return request;
	}

	public LocationRequest setInterval(long interval)
	{
		LocationRequest request = this;
		request.m_interval = interval;
		return request;
	}

	public LocationRequest setNumUpdates(int numUpdates)
	{
		LocationRequest request = this;
		request.m_numUpdates = numUpdates;
		return request;
	}

	public LocationRequest setPriority(int priority)
	{
		LocationRequest request = this;
		request.m_priority = priority;
		return request;
	}

	public LocationRequest setSmallestDisplacement(float smallestDisplacement)
	{
		LocationRequest request = this;
		request.m_smallestDisplacement = smallestDisplacement;
		return request;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
	}
}
