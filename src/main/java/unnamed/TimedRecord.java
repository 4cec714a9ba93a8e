/*
 * Record message with a timestamp, name, Kind, SectionListMessage, ItemListMessage and boolean
 * flag at fields 1 to 6, each with a presence flag. Parsing stores values through the setters, and
 * the setters for reference types reject null. Serialization and sizing walk the flagged fields in
 * field order, and a() reuses the size that b() caches.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TimedRecord
  extends csw
{
  private long timestamp = 0L;
  private String name = "";
  private Kind kind;
  private SectionListMessage detail = null;
  private ItemListMessage summary = null;
  private boolean flag = false;
  private int cachedSize = -1;
  private boolean hasTimestamp;
  private boolean hasName;
  private boolean hasKind;
  private boolean hasDetail;
  private boolean hasSummary;
  private boolean hasFlag;
  
  public TimedRecord() {}
  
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
      case 24: 
        // Only 1 and 2 map to a Kind. Any other number leaves kind unset and raises no error.
        Kind parsedKind = Kind.forNumber(input.h());
        if (parsedKind != null) {
          setKind(parsedKind);
        }
        break;
      case 34: 
        SectionListMessage parsedDetail = new SectionListMessage();
        input.a(parsedDetail);
        setDetail(parsedDetail);
        break;
      // Tags 34 and 42 are fields 4 and 5, length-delimited, and each is parsed into a freshly
      // created nested message.
      case 42: 
        ItemListMessage parsedSummary = new ItemListMessage();
        input.a(parsedSummary);
        setSummary(parsedSummary);
        break;
      // Tag 48 is field 6 as a varint, read as a boolean.
      case 48: 
        setFlag(input.d());
      }
    }
  }
  
  public final TimedRecord setTimestamp(long value)
  {
    hasTimestamp = true;
    timestamp = value;
    return this;
  }
  
  public final TimedRecord setName(String value)
  {
    hasName = true;
    name = value;
    return this;
  }
  
  public final TimedRecord setKind(Kind value)
  {
    // The null check stops a true hasKind from reaching kind.getNumber() with no value.
    if (value == null) {
      throw new NullPointerException();
    }
    hasKind = true;
    kind = value;
    return this;
  }
  
  public final TimedRecord setDetail(SectionListMessage value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    hasDetail = true;
    detail = value;
    return this;
  }
  
  public final TimedRecord setSummary(ItemListMessage value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    hasSummary = true;
    summary = value;
    return this;
  }
  
  public final TimedRecord setFlag(boolean value)
  {
    hasFlag = true;
    flag = value;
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
    if (hasKind) {
      // Kind is written by its wire number, so POKER_MTT is written as 2.
      output.b(3, kind.getNumber());
    }
    if (hasDetail) {
      output.a(4, detail);
    }
    if (hasSummary) {
      output.a(5, summary);
    }
    if (hasFlag) {
      output.a(6, flag);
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
    if (hasKind) {
      i += cst.d(3, kind.getNumber());
    }
    if (hasDetail) {
      i += cst.b(4, detail);
    }
    if (hasSummary) {
      i += cst.b(5, summary);
    }
    if (hasFlag) {
      // A boolean adds its field-6 tag size plus one value byte.
      i += cst.b(6) + 1;
    }
    cachedSize = i;
    return i;
  }
}
