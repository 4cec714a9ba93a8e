/*
 * Message with an optional Metadata header at field 1 and a repeated list of ClubInfo entries at
 * field 2. Parsing appends each field-2 entry in arrival order. Serialization writes the header
 * first and then every item in list order, and b() sums the same parts into the cached size.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TableHistory
  extends csw
{
  public Metadata header = null;
  /**
   * Starts as the immutable shared empty list. The first parsed item swaps it for an ArrayList, so
   * a message with no items allocates no list.
   */
  public List<ClubInfo> items = Collections.emptyList();
  private int cachedSize = -1;
  
  private boolean hasHeader;
  
  public TableHistory() {}
  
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
        Metadata parsedHeader = new Metadata();
        input.a(parsedHeader);
        hasHeader = true;
        header = parsedHeader;
        break;
      // Tag 18 is field 2, length-delimited (2 << 3 | 2). Each occurrence adds one element rather
      // than replacing the earlier ones.
      case 18: 
        ClubInfo clubInfo = new ClubInfo();
        input.a(clubInfo);
        if (items.isEmpty()) {
          items = new ArrayList();
        }
        items.add(clubInfo);
      }
    }
  }
  
  @Override
  public final void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (hasHeader) {
      output.a(1, header);
    }
    // An empty list writes no field-2 entries and adds nothing to the size.
    for (ClubInfo clubInfo : items) {
      output.a(2, clubInfo);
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
    if (hasHeader) {
      i = 0 + cst.b(1, header);
    }
    Iterator iterator = items.iterator();
    while (iterator.hasNext())
    {
      ClubInfo clubInfo = (ClubInfo)iterator.next();
      i += cst.b(2, clubInfo);
    }
    cachedSize = i;
    return i;
  }
}
