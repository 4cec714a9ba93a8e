/*
 * Immutable, parcelable identity of an app made of a package name, a label and a developer project
 * id, used as a value type: equals, hashCode and toString all read the same three fields. The
 * public constructor passes the package name through AndroidUtils.checkNotNull and always sets
 * label to the empty string. GMS_APPLICATION is a shared instance built through the private
 * constructor.
 */
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

import unnamed.AndroidUtils;
import unnamed.ApplicationCreator;
import unnamed.ConnectionUtils;
import unnamed.GmsConstants;

public final class Application
  implements SafeParcelable
{
  static
  {
    // Result unused; only touches the constants class before the default instance is built.
    String.valueOf(GmsConstants.VERSION_CODE);
  }

  /**
   * Shared instance with version 1 and a null developer project id.
   */
  public static final Application GMS_APPLICATION = new Application("com.google.android.gms");
  public static final Parcelable.Creator<Application> CREATOR = new ApplicationCreator();
  public final String label;
  public final String packageName;
  public final int version;
  public final String developerProjectId;

  public Application(int version, String packageName, String developerProjectId)
  {
    this.version = version;
    this.packageName = ((String)AndroidUtils.checkNotNull(packageName));
    this.label = "";
    this.developerProjectId = developerProjectId;
  }

  private Application(String packageName)
  {
    this(1, packageName, null);
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof Application))
      return false;
    Application localApplication = (Application)obj;
    // Two instances match only when package name, label and project id all match; version is
    // ignored, so the same app at different versions compares equal.
    if ((this.packageName.equals(localApplication.packageName)) && (ConnectionUtils.equal(this.label, localApplication.label)) && (ConnectionUtils.equal(this.developerProjectId, localApplication.developerProjectId)))
      return true;
    return false;
  }

  @Override
  public final int hashCode()
  {
    return Arrays.hashCode(new Object[] { this.packageName, this.label, this.developerProjectId });
  }

  @Override
  public final String toString()
  {
    // Example: package "a.b", the empty label and a null project id format as
    // Application{a.b::null}.
    return String.format("Application{%s:%s:%s}", new Object[] { this.packageName, this.label, this.developerProjectId });
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    ApplicationCreator.writeToParcel(this, dest);
  }
}
