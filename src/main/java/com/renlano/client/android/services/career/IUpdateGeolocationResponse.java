/*
 * ProtoParcelable wrapper for a Session2 message decoded with Session2.parseFrom. Apart from its
 * name and creator it matches ICareerInfoResponse, with only the empty and Parcel constructors.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Session2;

public class IUpdateGeolocationResponse extends ProtoParcelable<Session2> {

  public IUpdateGeolocationResponse() {
  }

  public IUpdateGeolocationResponse(Parcel parcel) {
    super(parcel);
  }

  @Override
  protected final Session2 parseMessage(byte[] data) {
    return Session2.parseFrom(data);
  }

  public static final Creator<IUpdateGeolocationResponse> CREATOR = creatorFor(IUpdateGeolocationResponse.class);
}
