/*
 * Immutable parcelable request holding a version, a name and two boolean options; writing is
 * handed to BeginCompoundOperationRequestCreator, and its CREATOR instance rebuilds objects on the
 * receiving side.
 */
package com.google.android.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.BeginCompoundOperationRequestCreator;

public class BeginCompoundOperationRequest implements SafeParcelable {
	  /**
	   * Parcelable convention: the platform looks up this static CREATOR field by name to unparcel
	   * instances.
	   */
	  public static final Parcelable.Creator<BeginCompoundOperationRequest> CREATOR = new BeginCompoundOperationRequestCreator();
	  public final boolean explicit;
	  public final String name;
	  public final boolean flag;
	  public final int version;

	  public BeginCompoundOperationRequest(int version, boolean explicit, String name, boolean flag)
	  {
	    this.version = version;
	    this.explicit = explicit;
	    this.name = name;
	    this.flag = flag;
	  }

	  @Override
	  public int describeContents()
	  {
	    return 0;
	  }

	  @Override
	  public void writeToParcel(Parcel dest, int flags)
	  {
	    BeginCompoundOperationRequestCreator.writeToParcel(this, dest);
	  }
}
