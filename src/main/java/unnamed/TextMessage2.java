/*
 * A message with one optional string in field 1. It is parsed from tag 10, written only when
 * hasText is set, and sized once into cachedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TextMessage2
  extends ProtoMessage
{
  private String text = "";
  private boolean hasText;
  private int cachedSize = -1;
  
  @Override
  public final ProtoMessage mergeFrom(css input)
  {
    for (;;)
    {
      int tag = input.a();
      switch (tag)
      {
      default: 
        if (input.b(tag)) {
          continue;
        }
      case 0: 
        return this;
      // Tag 10 is field 1, length-delimited. A repeated tag leaves only the last string.
      case 10: 
        String text = input.e();
        this.hasText = true;
        this.text = text;
      }
    }
  }
  
  @Override
  public final void writeTo(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasText) {
      output.a(1, this.text);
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
    // With no text the size is 0. Otherwise it is cst.b of field 1 and the text.
    if (this.hasText) {
      i += cst.b(1, this.text);
    }
    this.cachedSize = i;
    return i;
  }
}
