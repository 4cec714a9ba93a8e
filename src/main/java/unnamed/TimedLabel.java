/*
 * Message of a long timestamp at field 1 and two strings, title at field 2 and subtitle at field
 * 3, each with a has-flag. Parsing passes values through the chainable setters, which set the flag
 * together with the value. Only flagged fields are written and counted in the size.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TimedLabel
  extends csw
{
  private long timestamp = 0L;
  private String title = "";
  private String subtitle = "";
  private int cachedSize = -1;
  /**
   * A flag stays true once its setter runs, so a field set to its default value is still written
   * and sized.
   */
  private boolean hasTimestamp;
  private boolean hasTitle;
  private boolean hasSubtitle;
  
  public TimedLabel() {}
  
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
      // Tag 8 is field 1 as a varint. Tags 18 and 26 are fields 2 and 3, length-delimited.
      case 8: 
        setTimestamp(input.b());
        break;
      case 18: 
        setTitle(input.e());
        break;
      case 26: 
        setSubtitle(input.e());
      }
    }
  }
  
  public final TimedLabel setTimestamp(long value)
  {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }
  
  public final TimedLabel setTitle(String value)
  {
    hasTitle = true;
    title = value;
    return this;
  }
  
  public final TimedLabel setSubtitle(String value)
  {
    hasSubtitle = true;
    subtitle = value;
    return this;
  }
  
  @Override
  public final void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (hasTimestamp) {
      output.a(1, timestamp);
    }
    if (hasTitle) {
      output.a(2, title);
    }
    if (hasSubtitle) {
      output.a(3, subtitle);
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
    if (hasTimestamp) {
      i = 0 + cst.b(1, timestamp);
    }
    if (hasTitle) {
      i += cst.b(2, title);
    }
    if (hasSubtitle) {
      i += cst.b(3, subtitle);
    }
    cachedSize = i;
    return i;
  }
}
