/*
 * Extends ProtoParcelable with CareerTopResult parsing, and can be built from a result, from a
 * Parcel, or empty.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CareerTopResult;

/**
 * Parcelable wrapper for a CareerTopResult, carried as its serialized bytes.
 */
public class ICareerTopResponse extends ProtoParcelable<CareerTopResult> {

  public ICareerTopResponse() {
  }

  public ICareerTopResponse(CareerTopResult proto) {
    super(proto);
  }

  public ICareerTopResponse(Parcel parcel) {
    super(parcel);
  }

  @Override
  protected final CareerTopResult parseMessage(byte[] data) {
    // Merges into a new instance. The cast is needed because mergeFrom's declared return type is
    // wider than CareerTopResult.
    return (CareerTopResult) new CareerTopResult().mergeFrom(data);
  }

  public static final Creator<ICareerTopResponse> CREATOR = creatorFor(ICareerTopResponse.class);
}
