/*
 * A message wrapping one optional ResultStatus in field 1. mergeFrom parses it and sets hasHeader.
 * writeTo and computeSerializedSize include it only when that flag is set, and the size is cached
 * after the first count.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class RosterHeader
  extends ProtoMessage
{
  public ResultStatus header = null;
  /**
   * Only mergeFrom sets this flag. Assigning the public header field alone leaves it false, so
   * that header is neither written nor counted.
   */
  private boolean hasHeader;
  private int cachedSize = -1;
  
  @Override
  public final ProtoMessage mergeFrom(css paramCodedInputStream)
  {
    for (;;)
    {
      int paramTag = paramCodedInputStream.a();
      switch (paramTag)
      {
      default: 
        if (paramCodedInputStream.b(paramTag)) {
          continue;
        }
      case 0: 
        return this;
      // Tag 10 is field 1, length-delimited. A repeated occurrence replaces the previous header.
      case 10: 
        ResultStatus localResultStatus = new ResultStatus();
        paramCodedInputStream.a(localResultStatus);
        this.hasHeader = true;
        this.header = localResultStatus;
      }
    }
  }
  
  @Override
  public final void writeTo(cst paramCodedOutputStream)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasHeader) {
      paramCodedOutputStream.a(1, this.header);
    }
  }
  
  @Override
  public final int getSerializedSize()
  {
    if (this.cachedSize < 0) {
      computeSerializedSize();
    }
    return this.cachedSize;
  }
  
  @Override
  public final int computeSerializedSize()
  {
    int i = 0;
    if (this.hasHeader) {
      i += cst.b(1, this.header);
    }
    this.cachedSize = i;
    return i;
  }
}
