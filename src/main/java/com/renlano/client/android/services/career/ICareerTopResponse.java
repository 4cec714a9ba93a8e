package com.renlano.client.android.services.career;

import android.os.Parcel;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CareerTopResponse;

/**
 * Parcelable wrapper for a CareerTopResponse, carried as its serialized bytes.
 */
public class ICareerTopResponse extends ProtoParcelable<CareerTopResponse> {

  /**
   * Leaves the message null until one is set.
   */
  public ICareerTopResponse() {
  }

  public ICareerTopResponse(CareerTopResponse proto) {
    super(proto);
  }

  public ICareerTopResponse(Parcel parcel) {
    super(parcel);
  }

  @Override
  protected final CareerTopResponse parseMessage(byte[] data) {
    return CareerTopResponse.parseFrom(data);
  }

  public static final Creator<ICareerTopResponse> CREATOR = creatorFor(ICareerTopResponse.class);
}
