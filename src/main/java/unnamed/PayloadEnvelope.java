/*
 * Holds one optional nested Metadata, read from and written to the wire as field 1. The parse loop
 * reads tags until end of input, and the payload is serialized only after one was parsed. a()
 * returns the size that b() stores, computing it on first request.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PayloadEnvelope
  extends csw
{
  public Metadata payload = null;
  private int cachedSize = -1;
  
  private boolean hasPayload;
  
  public PayloadEnvelope() {}
  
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
      // Tag 10 is field 1, length-delimited (1 << 3 | 2). Each occurrence builds a fresh Metadata,
      // so a repeated field 1 replaces the earlier payload instead of merging into it.
      case 10: 
        Metadata parsedPayload = new Metadata();
        input.a(parsedPayload);
        hasPayload = true;
        payload = parsedPayload;
      }
    }
  }
  
  @Override
  public final void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (hasPayload) {
      output.a(1, payload);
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
    if (hasPayload) {
      i = 0 + cst.b(1, payload);
    }
    cachedSize = i;
    return i;
  }
}
