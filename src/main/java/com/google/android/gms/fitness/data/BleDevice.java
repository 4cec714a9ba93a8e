/*
 * Immutable, parcelable description of a device: its address, name, supported profile names and
 * the data types it offers. Both lists are wrapped in read-only views. equals, hashCode and
 * toString all cover the same four fields and ignore version, and writing is delegated to
 * BleDeviceCreator.
 */
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.BleDeviceCreator;
import unnamed.ConnectionUtils;

public class BleDevice
  implements SafeParcelable
{
  public static final Parcelable.Creator<BleDevice> CREATOR = new BleDeviceCreator();
  public final String address;
  public final List<DataType> dataTypes;
  public final String name;
  public final List<String> supportedProfiles;
  public final int version;

  public BleDevice(int version, String address, String name, List<String> supportedProfiles, List<DataType> dataTypes)
  {
    this.version = version;
    this.address = address;
    this.name = name;
    // unmodifiableList wraps rather than copies, so holders of this object cannot change the
    // lists, but later changes to the caller's original lists still show through; a null list
    // throws NullPointerException here.
    this.supportedProfiles = Collections.unmodifiableList(supportedProfiles);
    this.dataTypes = Collections.unmodifiableList(dataTypes);
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof BleDevice))
      return false;
    BleDevice localBleDevice = (BleDevice)obj;
    // Version plays no part: two devices with identical name, address, profiles and data types are
    // equal whatever their version.
    if ((this.name.equals(localBleDevice.name)) && (this.address.equals(localBleDevice.address)) && (ConnectionUtils.equal(localBleDevice.supportedProfiles, this.supportedProfiles)) && (ConnectionUtils.equal(this.dataTypes, localBleDevice.dataTypes)))
      return true;
    return false;
  }

  @Override
  public int hashCode()
  {
    return Arrays.hashCode(new Object[] { this.name, this.address, this.supportedProfiles, this.dataTypes });
  }

  @Override
  public String toString()
  {
    return ConnectionUtils.toStringHelper(this).add("name", this.name).add("address", this.address).add("dataTypes", this.dataTypes).add("supportedProfiles", this.supportedProfiles).toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags)
  {
    BleDeviceCreator.writeToParcel(this, dest);
  }
}
