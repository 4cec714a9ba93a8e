/*
 * Top-level container of eleven optional nested messages, fields 1 through 11, each parsed into a
 * fresh instance, flagged present and stored. Five of them go through setters and the other six
 * are assigned in place inside the parse loop, and either way the flag and the value change
 * together. a(cst) writes the flagged fields in field-number order, b() sums the same fields and
 * caches the total that a() returns, and parseFrom parses a byte array into a new instance.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Request2 extends csw {
  private boolean hasHeader;
  /**
   * Public flags pair with public fields, so a caller that assigns account, session, result,
   * batch, device or extra directly must set the matching flag for it to be written.
   */
  public  boolean hasAccount;
  private boolean hasLocation;
  public  boolean hasSession;
  private boolean hasMetadata;
  public  boolean hasResult;
  private boolean hasOptions;
  public  boolean hasBatch;
  private boolean hasConfig;
  public  boolean hasDevice;
  public  boolean hasExtra;
  private RequestHeader header = null;
  public  AccountInfo account = null;
  private GeoLocation location = null;
  public  Session2 session = null;
  private RequestMetadata metadata = null;
  public  ResultEnvelope result = null;
  private EmptyOptions options = null;
  public  ReadingBatch batch = null;
  private RequestConfig config = null;
  public  DeviceInfo device = null;
  private ExtraInfo extra = null;

  public Request2() {}

  @Override
  public final csw a(css input) {
    while (true) {
      int tag = input.a();
      // Each field tag is the field number times 8 plus wire type 2, for example 10 for field 1
      // and 90 for field 11; any other tag goes to the default branch.
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 10: {
          RequestHeader value = new RequestHeader();
          // The nested message is fully parsed before the setter runs, so a later tag for the same
          // field replaces it with a new object rather than merging into it.
          input.a(value);
          setHeader(value);
          break;
        }
        case 18: {
          AccountInfo value = new AccountInfo();
          input.a(value);
          hasAccount = true;
          account = value;
          break;
        }
        case 26: {
          GeoLocation value = new GeoLocation();
          input.a(value);
          setLocation(value);
          break;
        }
        case 34: {
          Session2 value = new Session2();
          input.a(value);
          hasSession = true;
          session = value;
          break;
        }
        case 42: {
          RequestMetadata value = new RequestMetadata();
          input.a(value);
          setMetadata(value);
          break;
        }
        case 50: {
          ResultEnvelope value = new ResultEnvelope();
          input.a(value);
          hasResult = true;
          result = value;
          break;
        }
        case 58: {
          EmptyOptions value = new EmptyOptions();
          input.a(value);
          setOptions(value);
          break;
        }
        case 66: {
          ReadingBatch value = new ReadingBatch();
          input.a(value);
          hasBatch = true;
          batch = value;
          break;
        }
        case 74: {
          RequestConfig value = new RequestConfig();
          input.a(value);
          setConfig(value);
          break;
        }
        case 82: {
          DeviceInfo value = new DeviceInfo();
          input.a(value);
          hasDevice = true;
          device = value;
          break;
        }
        case 90: {
          ExtraInfo value = new ExtraInfo();
          input.a(value);
          hasExtra = true;
          extra = value;
          break;
        }
      }
    }
  }

  /**
   * Returns this so setters can chain, as in new Request2().setHeader(h).setLocation(g).
   */
  public final Request2 setHeader(RequestHeader value) {
    hasHeader = true;
    header = value;
    return this;
  }

  public final Request2 setLocation(GeoLocation value) {
    hasLocation = true;
    location = value;
    return this;
  }

  public final Request2 setMetadata(RequestMetadata value) {
    hasMetadata = true;
    metadata = value;
    return this;
  }

  public final Request2 setOptions(EmptyOptions value) {
    hasOptions = true;
    options = value;
    return this;
  }

  public final Request2 setConfig(RequestConfig value) {
    hasConfig = true;
    config = value;
    return this;
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasHeader) {
      output.a(1, header);
    }
    if (hasAccount) {
      output.a(2, account);
    }
    if (hasLocation) {
      output.a(3, location);
    }
    if (hasSession) {
      output.a(4, session);
    }
    if (hasMetadata) {
      output.a(5, metadata);
    }
    if (hasResult) {
      output.a(6, result);
    }
    if (hasOptions) {
      output.a(7, options);
    }
    if (hasBatch) {
      output.a(8, batch);
    }
    if (hasConfig) {
      output.a(9, config);
    }
    if (hasDevice) {
      output.a(10, device);
    }
    if (hasExtra) {
      output.a(11, extra);
    }
  }

  /**
   * Setters and the parse loop leave this untouched, so after a change a() keeps returning the old
   * size until b() is called again.
   */
  private int memoizedSize = -1;

  @Override
  public final int a() {
    if (memoizedSize < 0) b();
    return memoizedSize;
  }

  /**
   * Computes the size from scratch on each call, using cst.b(n, message) for each flagged field,
   * and overwrites the cache.
   */
  @Override
  public final int b() {
    int size = 0;
    if (hasHeader) {
      size += cst.b(1, header);
    }
    if (hasAccount) {
      size += cst.b(2, account);
    }
    if (hasLocation) {
      size += cst.b(3, location);
    }
    if (hasSession) {
      size += cst.b(4, session);
    }
    if (hasMetadata) {
      size += cst.b(5, metadata);
    }
    if (hasResult) {
      size += cst.b(6, result);
    }
    if (hasOptions) {
      size += cst.b(7, options);
    }
    if (hasBatch) {
      size += cst.b(8, batch);
    }
    if (hasConfig) {
      size += cst.b(9, config);
    }
    if (hasDevice) {
      size += cst.b(10, device);
    }
    if (hasExtra) {
      size += cst.b(11, extra);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Passes the whole array and its full length to the inherited a(byte[], int) and casts the
   * returned csw to Request2.
   */
  public static Request2 parseFrom(byte[] content) {
    return (Request2) new Request2().a(content, content.length);
  }
}
