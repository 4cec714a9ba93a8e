/*
 * Wraps one optional Status as field 1, here named result, with parsing, writing and sizing
 * guarded by a single presence flag.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ResultEnvelope extends csw {
  private boolean hasResult;
  /**
   * Public, but hasResult is private and set only when tag 10 is parsed, so assigning result from
   * outside does not get it written.
   */
  public Status result = null;

  public ResultEnvelope() {}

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
          Status value = new Status();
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
}
