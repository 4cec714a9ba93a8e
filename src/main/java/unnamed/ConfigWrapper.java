/*
 * Wraps one optional StatusResponse2 as field 1: parsing tag 10 builds a new StatusResponse2, lets
 * input fill it and sets hasConfig, and a(cst) and b() include it only while hasConfig is true.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final public class ConfigWrapper extends csw
{
  /**
   * Private with no setter, so only parsing sets it; assigning config directly does not make it
   * serialize.
   */
  private boolean hasConfig;
  public StatusResponse2 config;
  private int cachedSize;
  
  {
    this.config = null;
    this.cachedSize = -1;
  }
  
  @Override
  final public csw a(css input)
  {
    // Stops at tag 0 or when input.b rejects an unknown tag; a second tag 10 replaces the earlier
    // config.
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
        case 0:
          break;
        case 10:
          StatusResponse2 config = new StatusResponse2();
          input.a(config);
          this.hasConfig = true;
          this.config = config;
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
    if (this.hasConfig) {
      output.a(1, this.config);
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
    if (this.hasConfig) {
      size += cst.b(1, this.config);
    }
    this.cachedSize = size;
    return size;
  }
}
