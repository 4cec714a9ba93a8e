/*
 * Concrete parcelable badge holding a version code plus type, title, description and icon URI. The
 * static helpers build the hash, equality and string form only from the four GameBadge accessors,
 * and the instance overrides route through them, so any GameBadge implementation compares by
 * value. Writing goes through GameBadgeEntityCreator, and the version check reuses the parent's
 * 3200000 threshold.
 */
package com.google.android.gms.games.internal.game;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.DowngradeableSafeParcel;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;

import java.util.Arrays;

import unnamed.GameBadgeEntityCreatorImpl;
import unnamed.GameBadgeEntityCreator;
import unnamed.IntentFactory;

public final class GameBadgeEntity
  extends GamesDowngradeableSafeParcel
  implements GameBadge
{
  public static final GameBadgeEntityCreator CREATOR = new GameBadgeEntityCreatorImpl();
  public final int a;
  public int b_3;
  public String c;
  public Uri e;
  public String d;
  
  public GameBadgeEntity(int versionCode, int type, String title, String description, Uri iconImageUri)
  {
    a = versionCode;
    b_3 = type;
    c = title;
    d = description;
    e = iconImageUri;
  }
  
  public GameBadgeEntity(GameBadge badge) {
    // Copies always take version code 1, since GameBadge exposes no version of its own.
    a = 1;
    b_3 = badge.a();
    c = badge.c();
    d = badge.d();
    e = badge.e();
  }
  
  static int a(GameBadge badge) {
    // Hashes the same four values that equality compares, so equal badges of different GameBadge
    // classes still get equal hash codes.
    Object[] values = new Object[4];
    values[0] = Integer.valueOf(badge.a());
    values[1] = badge.c();
    values[2] = badge.d();
    values[3] = badge.e();
    return Arrays.hashCode(values);
  }
  
  static boolean a(GameBadge badge, Object o) {
    boolean equal = false;
    GameBadge other;
    
    // The instanceof test runs first, so a null argument returns false before any accessor is
    // called.
    if (!(o instanceof GameBadge)) {
      return false;
    }
    
    if (badge == o) {
      return true;
    }
    
    other = (GameBadge)o;
    // The type is boxed so all four fields go through the same equal helper.
    if ((IntentFactory.equal(Integer.valueOf(other.a()), Integer.valueOf(badge.a()))) && (IntentFactory.equal(other.c(), badge.c())) && (IntentFactory.equal(other.d(), badge.d())) && (IntentFactory.equal(other.e(), badge.e())))
    {
      equal = true;
    }
    
    return equal;
  }
  
  static String b(GameBadge badge) {
    return IntentFactory.toStringHelper(badge).add("Type", badge.a()).add("Title", badge.c()).add("Description", badge.d()).add("IconImageUri", badge.e()).toString();
  }

  public static Integer f() {
    return DowngradeableSafeParcel.i_();
  }
  
  public static boolean a(Integer version) {
    // True only for a non-null version of at least 3200000; for example, 3200000 gives true and
    // 3199999 gives false.
    return b(version);
  }

  // The result of h_() is ignored and the argument is not used.
  public static boolean a(String s) {
    DowngradeableSafeParcel.h_();
    return true;
  }

  @Override
  public final Object b()
  {
    // Returns this same instance rather than a copy.
    return this;
  }

  @Override
  public final int a()
  {
    return b_3;
  }
  
  @Override
  public final String c()
  {
    return c;
  }
  
  @Override
  public final String d()
  {
    return d;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public final Uri e()
  {
    return e;
  }
  
  @Override
  public final boolean equals(Object o) {
    // Delegates to the static helper so comparison depends only on the GameBadge accessors, not on
    // the version code.
    return a(this, o);
  }
  
  @Override
  public final int hashCode() {
    return a(this);
  }
  
  @Override
  public final String toString() {
    return b(this);
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    GameBadgeEntityCreator.writeToParcel(this, parcel, flags);
  }
}
