/*
 * Wraps one optional StatusResponse2 payload as field 1: tag 10 builds a new StatusResponse2, lets
 * input fill it and flags it, while a(cst) and b() handle it only when flagged.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final public class ResponseWrapper2 extends csw
{
  /**
   * No setter exists, so a payload assigned to the public field without a parse is neither written
   * nor counted.
   */
  private boolean hasPayload;
  public StatusResponse2 payload;
  private int cachedSize;
  
  {
    this.payload = null;
    this.cachedSize = -1;
  }
  
  @Override
  final public csw a(css input)
  {
    // Exits on tag 0 or when input.b refuses a tag.
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
        case 0:
          break;
        case 10:
          StatusResponse2 payload = new StatusResponse2();
          input.a(payload);
          this.hasPayload = true;
          this.payload = payload;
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
    if (this.hasPayload) {
      output.a(1, this.payload);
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
    if (this.hasPayload) {
      size += cst.b(1, this.payload);
    }
    this.cachedSize = size;
    return size;
  }
}
