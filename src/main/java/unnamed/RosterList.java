/*
 * A message holding a repeated IgnoreListEntry list in field 1 and an optional ResultStatus header
 * in field 2. mergeFrom reads tags until the end of input, appending entries and replacing the
 * header. writeTo emits all items in list order, then the header if its flag is set.
 * getSerializedSize fills cachedSize from computeSerializedSize once and then reuses it, so a
 * change made after that first call leaves the cached count unchanged.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RosterList
  extends ProtoMessage
{
  /**
   * Starts as the immutable shared empty list, so adding to it directly throws. mergeFrom swaps in
   * an ArrayList before the first append.
   */
  public List<IgnoreListEntry> items = Collections.emptyList();
  public ResultStatus header = null;
  /**
   * Set only by parsing. writeTo and the size count test this flag, not whether header is null, so
   * a header assigned directly is neither written nor counted.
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
      // Tag 10 is field 1 with the length-delimited wire type (1<<3 | 2). Each occurrence parses
      // one nested entry and appends it, so repeats accumulate.
      case 10: 
        IgnoreListEntry localIgnoreListEntry = new IgnoreListEntry();
        paramCodedInputStream.a(localIgnoreListEntry);
        if (this.items.isEmpty()) {
          this.items = new ArrayList();
        }
        this.items.add(localIgnoreListEntry);
        break;
      // Tag 18 is field 2 (2<<3 | 2). A later occurrence replaces the earlier header instead of
      // merging into it.
      case 18: 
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
    Iterator localIterator = this.items.iterator();
    while (localIterator.hasNext())
    {
      IgnoreListEntry localIgnoreListEntry = (IgnoreListEntry)localIterator.next();
      paramCodedOutputStream.a(1, localIgnoreListEntry);
    }
    if (this.hasHeader) {
      paramCodedOutputStream.a(2, this.header);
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
    Iterator localIterator = this.items.iterator();
    while (localIterator.hasNext())
    {
      IgnoreListEntry localIgnoreListEntry = (IgnoreListEntry)localIterator.next();
      i += cst.b(1, localIgnoreListEntry);
    }
    if (this.hasHeader) {
      i += cst.b(2, this.header);
    }
    this.cachedSize = i;
    return i;
  }
}
