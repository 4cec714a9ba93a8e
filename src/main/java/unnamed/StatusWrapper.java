/*
 * Wraps an optional StatusResponse2 as field 1, filled when tag 10 is parsed and written or sized
 * only while hasStatus is true; a() caches the size b() computes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final public class StatusWrapper extends csw
{
  /**
   * Only parsing sets this flag; it is what a(cst) and b() test, not whether status is null.
   */
  private boolean hasStatus;
  public StatusResponse2 status;
  private int cachedSize;
  
  {
    this.status = null;
    this.cachedSize = -1;
  }
  
  @Override
  final public csw a(css input)
  {
    // Stops at tag 0 or when input.b refuses an unknown tag; a second tag 10 replaces the first
    // status.
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
        case 0:
          break;
        case 10:
          StatusResponse2 status = new StatusResponse2();
          input.a(status);
          this.hasStatus = true;
          this.status = status;
          continue;
        default:
          if (input.b(tag)) {
            continue;
          }
        }
      return this;
    }
  }
  
  @Override
  final public void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasStatus) {
      output.a(1, this.status);
    }
  }
  
  // serialized size, computed once and cached
  @Override
  final public int a()
  {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }
  
  // computes and caches the serialized size
  @Override
  final public int b()
  {
    int size = 0;
    if (this.hasStatus) {
      size += cst.b(1, this.status);
    }
    this.cachedSize = size;
    return size;
  }
}
