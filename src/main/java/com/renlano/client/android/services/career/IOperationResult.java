/*
 * Wraps a Status message for passing through a Parcel via ProtoParcelable. It can be constructed
 * from a Status, from a Parcel or with nothing, and its bytes are decoded by Status.parseFrom.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.Status;

public class IOperationResult extends ProtoParcelable<Status> {

  public IOperationResult() {
  }

  public IOperationResult(Status protoStatus) {
    super(protoStatus);
  }

  public IOperationResult(Parcel parcel) {
    super(parcel);
  }

  @Override
  protected final Status parseMessage(byte[] data) {
    return Status.parseFrom(data);
  }

  public static final Creator<IOperationResult> CREATOR = creatorFor(IOperationResult.class);
}
