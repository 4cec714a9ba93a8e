/*
 * Parses, writes and sizes a single nested Result, and parseFrom hands a whole byte array to the
 * inherited a(byte[], int) and casts the result back to ItemEnvelope.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Wraps one optional Result as field 1. With nothing set it writes nothing and its size is 0.
 */
public final class ItemEnvelope extends csw {
  public boolean hasResult;
  public Result result = null;

  public ItemEnvelope() {}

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
        case 10: {
          // Tag 10 is field 1, length-delimited; a new Result is filled by input.a before
          // hasResult is set, so a repeated field 1 replaces the earlier value instead of merging
          // into it.
          Result value = new Result();
          input.a(value);
          hasResult = true;
          result = value;
          break;
        }
      }
    }
  }

  @Override
  public final void a(cst output) throws UnsupportedEncodingException, bxb {
    if (hasResult) {
      output.a(1, result);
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
    if (hasResult) {
      size += cst.b(1, result);
    }
    memoizedSize = size;
    return size;
  }

  public static ItemEnvelope parseFrom(byte[] content) {
    return (ItemEnvelope) new ItemEnvelope().a(content, content.length);
  }
}
