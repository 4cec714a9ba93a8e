/*
 * Carries an optional Metadata info as field 1. The parse loop sets it together with its flag,
 * a(cst) writes it only if flagged, and b() computes and caches the encoded size that a() returns.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PlayerInfoList
  extends csw
{
  public Metadata info = null;
  private int cachedSize = -1;
  
  private boolean hasInfo;
  
  public PlayerInfoList() {}
  
  @Override
  public final csw a(css input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      // Any other tag is skipped through input.b(i). When that returns false, parsing stops early
      // with what was read so far.
      default: 
        if (!input.b(i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        Metadata parsedInfo = new Metadata();
        input.a(parsedInfo);
        hasInfo = true;
        info = parsedInfo;
      }
    }
  }
  
  @Override
  public final void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (hasInfo) {
      output.a(1, info);
    }
  }
  
  @Override
  public final int a()
  {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }
  
  @Override
  public final int b()
  {
    int i = 0;
    if (hasInfo) {
      i = 0 + cst.b(1, info);
    }
    cachedSize = i;
    return i;
  }
}
