/*
 * Badge with type, title, description and icon URI, as GameBadgeEntity's accessors and toString
 * show.
 */
package com.google.android.gms.games.internal.game;

import android.net.Uri;
import android.os.Parcelable;

import unnamed.Snapshottable;

public abstract interface GameBadge
  extends Snapshottable<GameBadge>, Parcelable
{
  public abstract int a();

  public abstract String c();

  public abstract String d();

  public abstract Uri e();
}
