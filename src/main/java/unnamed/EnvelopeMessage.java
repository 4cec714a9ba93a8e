/*
 * Pairs an optional StatusResponse2 header as field 1 with an optional ProfileRecord body as field
 * 2. Parsing tags 10 and 18 creates each nested object, hands it to input to fill and sets its
 * flag; a(cst) writes header before body, and b() sums both sizes into the cache that a() reads.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final public class EnvelopeMessage extends csw
{
  /**
   * Private and without a setter, so the header is only set by parsing.
   */
  private boolean hasHeader;
  private StatusResponse2 header;
  public boolean hasBody;
  public ProfileRecord body;
  private int cachedSize;
  
  {
    this.header = null;
    this.body = null;
    this.cachedSize = -1;
  }
  
  @Override
  final public csw a(css input)
  {
    // Ends at tag 0 or when input.b refuses an unknown tag; a repeated tag replaces the earlier
    // nested object.
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
        case 0:
          break;
        case 10:
          StatusResponse2 header = new StatusResponse2();
          input.a(header);
          this.hasHeader = true;
          this.header = header;
          continue;
        case 18:
          ProfileRecord body = new ProfileRecord();
          input.a(body);
          this.hasBody = true;
          this.body = body;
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
    if (this.hasHeader) {
      output.a(1, this.header);
    }
    if (this.hasBody) {
      output.a(2, this.body);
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
    if (this.hasHeader) {
      size += cst.b(1, this.header);
    }
    if (this.hasBody) {
      size += cst.b(2, this.body);
    }
    this.cachedSize = size;
    return size;
  }
}
