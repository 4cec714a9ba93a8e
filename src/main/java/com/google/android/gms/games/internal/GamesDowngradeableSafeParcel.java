package com.google.android.gms.games.internal;

import com.google.android.gms.common.internal.DowngradeableSafeParcel;

public abstract class GamesDowngradeableSafeParcel
  extends DowngradeableSafeParcel
{
  // True for a non-null version of 3200000 or later.
  public static boolean b(Integer version)
  {
    // The null check runs first, so a null version returns false without unboxing.
    return (version != null) && (version.intValue() >= 3200000);
  }
}
