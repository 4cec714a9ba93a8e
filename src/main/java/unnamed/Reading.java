/*
 * Parses, writes and sizes one record of eight optional scalars: a varint timestamp, a string
 * name, two fixed 64-bit doubles, two int varints and two booleans. Each value is emitted and
 * counted only when its flag is set. Parsing sets the flags, and hasLongitude and hasLatitude are
 * public, so callers can set those two as well.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Eight optional scalar fields. Numbering follows the tags, not the declaration order, so name is
 * field 2 and is written second.
 */
public final class Reading extends csw {
  private boolean hasTimestamp;
  /**
   * A caller that assigns longitude or latitude must also set the matching public flag, or the
   * value is neither written nor counted in b().
   */
  public  boolean hasLongitude;
  public  boolean hasLatitude;
  private boolean hasBatteryLevel;
  private boolean hasSignalStrength;
  private boolean hasCharging;
  private boolean hasName;
  private boolean hasMoving;
  public long timestampMillis = 0L;
  public String name = "";
  public double longitude = 0.0;
  public double latitude = 0.0;
  private int  batteryLevel = 0;
  private int  signalStrength = 0;
  private boolean charging = false;
  private boolean moving = false;

  public Reading() {}

  @Override
  public final csw a(css input) {
    while (true) {
      // The default branch sits before the field cases, but in a Java switch it still runs only
      // for tags that no case matches, and its break keeps it from falling into case 8.
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 8: {
          long value = input.b();
          hasTimestamp = true;
          timestampMillis = value;
          break;
        }
        case 18: {
          name = input.e();
          hasName = true;
          break;
        }
        // Tags 25 and 33 are fields 3 and 4 with wire type 1, the 8-byte fixed form, which matches
        // the 8 that b() adds for each.
        case 25: {
          double value = Double.longBitsToDouble(input.i());
          hasLongitude = true;
          longitude = value;
          break;
        }
        case 33: {
          double value = Double.longBitsToDouble(input.i());
          hasLatitude = true;
          latitude = value;
          break;
        }
        case 40: {
          int value = input.h();
          hasBatteryLevel = true;
          batteryLevel = value;
          break;
        }
        case 48: {
          int value = input.h();
          hasSignalStrength = true;
          signalStrength = value;
          break;
        }
        case 56: {
          boolean value = input.d();
          hasCharging = true;
          charging = value;
          break;
        }
        case 64: {
          boolean value = input.d();
          hasMoving = true;
          moving = value;
          break;
        }
      }
    }
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasTimestamp) {
      output.a(1, timestampMillis);
    }
    if (hasName) {
      output.a(2, name);
    }
    if (hasLongitude) {
      output.a(3, longitude);
    }
    if (hasLatitude) {
      output.a(4, latitude);
    }
    if (hasBatteryLevel) {
      output.a(5, batteryLevel);
    }
    if (hasSignalStrength) {
      output.a(6, signalStrength);
    }
    if (hasCharging) {
      output.a(7, charging);
    }
    if (hasMoving) {
      output.a(8, moving);
    }
  }

  private int memoizedSize = -1;

  @Override
  public final int a() {
    if (memoizedSize < 0) b();
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasTimestamp) {
      size += cst.b(1, timestampMillis);
    }
    if (hasName) {
      size += cst.b(2, name);
    }
    // This adds 8 bytes of double payload plus what cst.b returns for field 3. For example, a
    // reading with only longitude and latitude set sizes to 16 plus cst.b(3) and cst.b(4).
    if (hasLongitude) {
      size += 8 + cst.b(3);
    }
    if (hasLatitude) {
      size += 8 + cst.b(4);
    }
    if (hasBatteryLevel) {
      size += cst.c(5, batteryLevel);
    }
    if (hasSignalStrength) {
      size += cst.c(6, signalStrength);
    }
    if (hasCharging) {
      // A boolean adds 1 byte of payload on top of cst.b(7).
      size += 1 + cst.b(7);
    }
    if (hasMoving) {
      size += 1 + cst.b(8);
    }
    memoizedSize = size;
    return size;
  }
}
