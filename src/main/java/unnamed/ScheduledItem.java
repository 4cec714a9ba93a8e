/*
 * Scheduled entry message with a timestamp, name, count and nested SectionListMessage at fields 1
 * to 4, each with a presence flag. The parse loop hands values to the chainable setters. a(cst)
 * and b() cover the same flagged fields in the same order, so the computed size matches the bytes
 * written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ScheduledItem
  extends csw
{
  private long timestamp = 0L;
  private String name = "";
  private int count = 0;
  private SectionListMessage detail = null;
  private int cachedSize = -1;
  private boolean hasTimestamp;
  private boolean hasName;
  private boolean hasCount;
  private boolean hasDetail;
  
  public ScheduledItem() {}
  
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
      case 8: 
        setTimestamp(input.b());
        break;
      case 18: 
        setName(input.e());
        break;
      // Tag 24 is field 3 as a varint (3 << 3 | 0 = 24).
      case 24: 
        setCount(input.h());
        break;
      case 34: 
        // A fresh SectionListMessage is filled for each occurrence, so a repeated field 4 replaces
        // the earlier one instead of merging into it.
        SectionListMessage parsedDetail = new SectionListMessage();
        input.a(parsedDetail);
        setDetail(parsedDetail);
      }
    }
  }
  
  public final ScheduledItem setTimestamp(long value)
  {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }
  
  public final ScheduledItem setName(String value)
  {
    hasName = true;
    name = value;
    return this;
  }
  
  public final ScheduledItem setCount(int value)
  {
    hasCount = true;
    count = value;
    return this;
  }
  
  public final ScheduledItem setDetail(SectionListMessage value)
  {
    // Rejecting null means hasDetail is never true while detail is missing, so the serializer
    // always has a message to write.
    if (value == null) {
      throw new NullPointerException();
    }
    hasDetail = true;
    detail = value;
    return this;
  }
  
  @Override
  public final void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (hasTimestamp) {
      output.a(1, timestamp);
    }
    if (hasName) {
      output.a(2, name);
    }
    if (hasCount) {
      output.a(3, count);
    }
    if (hasDetail) {
      output.a(4, detail);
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
    if (hasName) {
      i += cst.b(2, name);
    }
    if (hasCount) {
      i += cst.c(3, count);
    }
    if (hasDetail) {
      i += cst.b(4, detail);
    }
    cachedSize = i;
    return i;
  }
}
