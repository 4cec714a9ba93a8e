/*
 * Wraps any Parcelable so it can travel as one nested value. Writing delegates to writeParcelable,
 * and the Parcel constructor reads it back using this class's loader, so the wrapped type must be
 * resolvable from it.
 */
package com.renlano.client.android.services;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelableObjectCreator;

/**
 * Wraps a {@link Parcelable} and writes it as a nested parcelable.
 */
public class ParcelableObject implements Parcelable {

  public ParcelableObject(Parcelable parcelable) {
    this.parcelable = parcelable;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(parcelable, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public ParcelableObject(Parcel parcel) {
    parcelable = parcel.readParcelable(getClass().getClassLoader());
  }

  public static final Parcelable.Creator<ParcelableObject> CREATOR = new ParcelableObjectCreator();

  private Parcelable parcelable;

}
