/*
 * Holds a single optional Metadata profile as field 1. The parse loop fills it, a(cst) writes it
 * only when one was parsed, and a() returns the size from b(), computing it on first request.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PlayerRecord
  extends csw
{
  public Metadata profile = null;
  private int cachedSize = -1;
  
  private boolean hasProfile;
  
  public PlayerRecord() {}
  
  @Override
  public final csw a(css input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      default: 
        if (!input.b(i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        Metadata parsedProfile = new Metadata();
        input.a(parsedProfile);
        hasProfile = true;
        profile = parsedProfile;
      }
    }
  }
  
  @Override
  public final void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (hasProfile) {
      output.a(1, profile);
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
    if (hasProfile) {
      // With no profile the size is zero, and the cache then holds 0 instead of -1, so later a()
      // calls skip b().
      i = 0 + cst.b(1, profile);
    }
    cachedSize = i;
    return i;
  }
}
