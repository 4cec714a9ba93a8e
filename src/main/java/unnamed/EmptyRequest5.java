/*
 * A message with no fields. Parsing skips every tag until the end of input, writing emits nothing,
 * and the size is always zero.
 */
package unnamed;

public final class EmptyRequest5
  extends ProtoMessage
{
  private int cachedSize = -1;
  
  @Override
  public final ProtoMessage mergeFrom(css input)
  {
    for (;;)
    {
      int paramTag = input.a();
      switch (paramTag)
      {
      default: 
        // An unknown tag is skipped. If the skip returns false, control falls through to case 0
        // and parsing stops.
        if (input.b(paramTag)) {
          continue;
        }
      case 0: 
        return this;
      }
    }
  }
  
  @Override
  public final void writeTo(cst output) {}
  
  @Override
  public final int getSerializedSize()
  {
    if (this.cachedSize < 0) {
      this.cachedSize = 0;
    }
    return this.cachedSize;
  }
  
  @Override
  public final int computeSerializedSize()
  {
    this.cachedSize = 0;
    return 0;
  }
}
