/*
 * Notice message with a timestamp, three strings and a Period status at fields 1 to 5, each
 * tracked by a has-flag. Parsing reads tags until tag 0 or an unskippable tag and stores values
 * through the setters. Output and size include only flagged fields, in field order, and the size
 * is cached in cachedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TimedNotice
  extends csw
{
  private long timestamp = 0L;
  private String title = "";
  private String body = "";
  private String footer = "";
  private Period status;
  private int cachedSize = -1;
  private boolean hasTimestamp;
  private boolean hasTitle;
  private boolean hasBody;
  private boolean hasFooter;
  private boolean hasStatus;
  
  public TimedNotice() {}
  
  @Override
  public final csw a(css input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      // These tags have no field of their own here and take the same skip path as any other
      // unknown tag.
      case 7: 
      case 9: 
      case 11: 
      case 12: 
      case 13: 
      case 14: 
      case 15: 
      case 16: 
      case 17: 
      default: 
        if (!input.b(i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 8: 
        setTimestamp(input.b());
        break;
      case 18: 
        setTitle(input.e());
        break;
      case 26: 
        setBody(input.e());
        break;
      case 34: 
        setFooter(input.e());
        break;
      case 40: 
        // An unrecognised status number yields null and is dropped, so hasStatus and status keep
        // their previous values.
        Period parsedStatus = Period.fromNumber(input.h());
        if (parsedStatus != null) {
          setStatus(parsedStatus);
        }
        break;
      }
    }
  }
  
  public final TimedNotice setTimestamp(long value)
  {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }
  
  public final TimedNotice setTitle(String value)
  {
    hasTitle = true;
    title = value;
    return this;
  }
  
  public final TimedNotice setBody(String value)
  {
    hasBody = true;
    body = value;
    return this;
  }
  
  public final TimedNotice setFooter(String value)
  {
    hasFooter = true;
    footer = value;
    return this;
  }
  
  public final TimedNotice setStatus(Period value)
  {
    // Rejecting null lets the serializer call status.getNumber() without a check whenever
    // hasStatus is true.
    if (value == null) {
      throw new NullPointerException();
    }
    hasStatus = true;
    status = value;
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
    if (hasBody) {
      output.a(3, body);
    }
    if (hasFooter) {
      output.a(4, footer);
    }
    if (hasStatus) {
      output.b(5, status.getNumber());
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
    if (hasBody) {
      i += cst.b(3, body);
    }
    if (hasFooter) {
      i += cst.b(4, footer);
    }
    if (hasStatus) {
      // Status is sized by its getNumber() wire number, which matches what a(cst) writes for field
      // 5.
      i += cst.d(5, status.getNumber());
    }
    cachedSize = i;
    return i;
  }
}
