/*
 * Parcelable form of an ApplicationUpdateResult built on ProtoParcelable, which takes either a
 * proto directly or a Parcel. This subclass only turns raw bytes into the message and provides its
 * creator.
 */
package com.renlano.client.android.services.applicationupdate;

import android.os.Parcel;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ApplicationUpdateResult;

public class IApplicationUpdateResponse extends ProtoParcelable<ApplicationUpdateResult> {

  public IApplicationUpdateResponse() {
  }

  public IApplicationUpdateResponse(ApplicationUpdateResult proto) {
    super(proto);
  }

  public IApplicationUpdateResponse(Parcel parcel) {
    super(parcel);
  }

  @Override
  protected final ApplicationUpdateResult parseMessage(byte[] data) {
    return ApplicationUpdateResult.parseFrom(data);
  }

  public static final Creator<IApplicationUpdateResponse> CREATOR = creatorFor(IApplicationUpdateResponse.class);

}
