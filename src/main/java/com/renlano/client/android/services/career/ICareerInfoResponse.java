/*
 * ProtoParcelable wrapper for a Session2 message, parsed with Session2.parseFrom. It has only the
 * empty and Parcel constructors, so an instance is not built from a message here.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Session2;

public class ICareerInfoResponse extends ProtoParcelable<Session2> {

  public ICareerInfoResponse() {
  }

  public ICareerInfoResponse(Parcel parcel) {
    super(parcel);
  }

  @Override
  protected final Session2 parseMessage(byte[] data) {
    return Session2.parseFrom(data);
  }

  public static final Creator<ICareerInfoResponse> CREATOR = creatorFor(ICareerInfoResponse.class);
}
