package com.renlano.client.android.services.career;

import android.os.Parcel;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CareerInfoResponse;

/**
 * Has no message constructor. The message arrives through setMessage or from a parcel.
 */
public class ICareerInfoResponse extends ProtoParcelable<CareerInfoResponse> {

  public ICareerInfoResponse() {
  }

  public ICareerInfoResponse(Parcel parcel) {
    super(parcel);
  }

  @Override
  protected final CareerInfoResponse parseMessage(byte[] data) {
    return (CareerInfoResponse) new CareerInfoResponse().mergeFrom(data);
  }

  public static final Creator<ICareerInfoResponse> CREATOR = creatorFor(ICareerInfoResponse.class);
}
