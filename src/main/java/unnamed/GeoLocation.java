/*
 * Holds two optional doubles, latitude as field 1 and longitude as field 2, each read and written
 * as an 8-byte fixed value and emitted only when its presence flag is set. Parsing goes through
 * the two setters, a(cst) writes set fields in field order, and b() sums their sizes into
 * memoizedSize, which a() reuses.
 */
package unnamed;

public final class GeoLocation extends csw {
  private boolean hasLatitude;
  private boolean hasLongitude;
  private double latitude = 0.0;
  private double longitude = 0.0;

  public GeoLocation() {}

  @Override
  public final csw a(css input) {
    while (true) {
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
        // Tag 9 is field 1 with wire type 1; input.i supplies the raw 64 bits, which
        // longBitsToDouble turns back into the double.
        case 9: {
          setLatitude(Double.longBitsToDouble(input.i()));
          break;
        }
        case 17: {
          setLongitude(Double.longBitsToDouble(input.i()));
          break;
        }
      }
    }
  }

  public final GeoLocation setLatitude(double value) {
    hasLatitude = true;
    latitude = value;
    return this;
  }

  public final GeoLocation setLongitude(double value) {
    hasLongitude = true;
    longitude = value;
    return this;
  }

  @Override
  public final void a(cst output) throws bxb {
    if (hasLatitude) {
      output.a(1, latitude);
    }
    if (hasLongitude) {
      output.a(2, longitude);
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
    if (hasLatitude) {
      size += 8 + cst.b(1);
    }
    if (hasLongitude) {
      size += 8 + cst.b(2);
    }
    memoizedSize = size;
    return size;
  }
}
