/*
 * ProtoParcelable wrapper for a CareerEvent that decodes bytes by merging them into a fresh
 * instance rather than calling a static parser. It has no constructor taking a CareerEvent.
 */
package com.renlano.client.android.services.career;

import android.os.Parcel;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.CareerEvent;

public class ICareerEvent extends ProtoParcelable<CareerEvent> {

  public ICareerEvent() {
  }

  public ICareerEvent(Parcel parcel) {
    super(parcel);
  }

  @Override
  protected final CareerEvent parseMessage(byte[] data) {
    return (CareerEvent) new CareerEvent().mergeFrom(data);
  }

  public static final Creator<ICareerEvent> CREATOR = creatorFor(ICareerEvent.class);
}
