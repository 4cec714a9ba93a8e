/*
 * Parcelable fitness reading: a data source, an optional original data source, start, end, raw and
 * insert times, and an array of Value. Besides the full constructor, a package-level constructor
 * builds a point from a RawDataPoint by resolving its two source indexes against a shared list of
 * DataSource, where an out-of-range index becomes null. Equality uses the sources, start, end and
 * values, but not the raw or insert time.
 */
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.List;

import unnamed.ConnectionUtils;
import unnamed.DataPointCreator;

public final class DataPoint
  implements SafeParcelable
{
  public static final Parcelable.Creator<DataPoint> CREATOR = new DataPointCreator();
  /**
   * The four times and originalDataSource are mutable, while dataSource, values and version are
   * final; values is stored without copying, so the array stays shared with the caller.
   */
  public long endTime;
  public final DataSource dataSource;
  public DataSource originalDataSource;
  public long insertTime;
  public long rawTime;
  public long startTime;
  public final Value[] values;
  public final int version;

  public DataPoint(int version, DataSource dataSource, long startTime, long endTime, Value[] values, DataSource originalDataSource, long rawTime, long insertTime)
  {
    this.version = version;
    this.dataSource = dataSource;
    this.originalDataSource = originalDataSource;
    this.startTime = startTime;
    this.endTime = endTime;
    this.values = values;
    this.rawTime = rawTime;
    this.insertTime = insertTime;
  }

  private DataPoint(DataSource dataSource, DataSource originalDataSource, RawDataPoint rawDataPoint)
  {
    // This chained constructor always stamps version 4; each time goes through toLong, which turns
    // a null Long into 0L.
    this(4, dataSource, toLong(Long.valueOf(rawDataPoint.startTime)), toLong(Long.valueOf(rawDataPoint.endTime)), rawDataPoint.values, originalDataSource, toLong(Long.valueOf(rawDataPoint.rawTime)), toLong(Long.valueOf(rawDataPoint.insertTime)));
  }

  DataPoint(List<DataSource> dataSources, RawDataPoint dataPoint)
  {
    this(findDataSource(dataSources, dataPoint.dataSourceIndex), findDataSource(dataSources, dataPoint.originalDataSourceIndex), dataPoint);
  }

  private static long toLong(Long v)
  {
    if (v != null)
      return v.longValue();
    return 0L;
  }

  /**
   * Treats any index outside the list as no source: with three sources, index 2 returns the third,
   * while -1 or 3 return null instead of throwing.
   */
  private static DataSource findDataSource(List<DataSource> dataSourceList, int index)
  {
    if ((index >= 0) && (index < dataSourceList.size()))
      return (DataSource)dataSourceList.get(index);
    return null;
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
    if (!(obj instanceof DataPoint))
      return false;
    DataPoint localDataPoint = (DataPoint)obj;
    // rawTime and insertTime are left out, so two points that differ only in those compare equal;
    // values are compared element by element with Arrays.equals.
    if ((ConnectionUtils.equal(this.dataSource, localDataPoint.dataSource)) && (this.startTime == localDataPoint.startTime) && (this.endTime == localDataPoint.endTime) && (Arrays.equals(this.values, localDataPoint.values)) && (ConnectionUtils.equal(this.originalDataSource, localDataPoint.originalDataSource)))
      return true;
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Hashes only a subset of the fields that equals checks, which keeps equal points on equal
    // hashes.
    return Arrays.hashCode(new Object[] { this.dataSource, Long.valueOf(this.startTime), Long.valueOf(this.endTime) });
  }

  @Override
  public final String toString()
  {
    Object[] arrayOfObject = new Object[7];
    arrayOfObject[0] = Arrays.toString(this.values);
    arrayOfObject[1] = Long.valueOf(this.endTime);
    arrayOfObject[2] = Long.valueOf(this.startTime);
    arrayOfObject[3] = Long.valueOf(this.rawTime);
    arrayOfObject[4] = Long.valueOf(this.insertTime);
    arrayOfObject[5] = this.dataSource.toDebugString();
    String str;
    // A null originalDataSource prints as N/A instead of its debug string.
    if (this.originalDataSource != null)
      str = this.originalDataSource.toDebugString();
    else
      str = "N/A";
    arrayOfObject[6] = str;
    return String.format("DataPoint{%s@[%s, %s,raw=%s,insert=%s](%s %s)}", arrayOfObject);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    DataPointCreator.writeToParcel(this, dest, flags);
  }
}
