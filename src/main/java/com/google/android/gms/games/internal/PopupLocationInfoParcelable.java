/*
 * Parcelable holder for an integer code, a Bundle and an IBinder, all set once in the constructor.
 * Writing is delegated to the static writeToParcel on the CREATOR's class, and describeContents
 * reports no special contents.
 */
package com.google.android.gms.games.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.PopupLocationInfoCreator;

public final class PopupLocationInfoParcelable
  implements SafeParcelable
{
  public static final PopupLocationInfoCreator CREATOR = new PopupLocationInfoCreator();
  public final int a;
  public final Bundle b;
  public final IBinder c;
  
  public PopupLocationInfoParcelable(int code, Bundle bundle, IBinder binder)
  {
    a = code;
    b = bundle;
    c = binder;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags)
  {
    PopupLocationInfoCreator.writeToParcel(this, out);
  }
}
