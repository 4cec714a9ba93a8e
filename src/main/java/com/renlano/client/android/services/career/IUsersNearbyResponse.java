/*
 * ProtoParcelable wrapper for a ReadingBatch message, buildable from a batch, from a Parcel or
 * with nothing. Incoming bytes are decoded by ReadingBatch.parseFrom, and CREATOR comes from
 * creatorFor on this class.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ReadingBatch;

public class IUsersNearbyResponse extends ProtoParcelable<ReadingBatch> {

  public IUsersNearbyResponse() {
  }

  public IUsersNearbyResponse(ReadingBatch proto) {
    super(proto);
  }

  public IUsersNearbyResponse(Parcel parcel) {
    super(parcel);
  }

  @Override
  protected final ReadingBatch parseMessage(byte[] data) {
    return ReadingBatch.parseFrom(data);
  }

  public static final Creator<IUsersNearbyResponse> CREATOR = creatorFor(IUsersNearbyResponse.class);
}
