/*
 * A message holding only a repeated IgnoreListEntry list in field 1. mergeFrom feeds each parsed
 * entry through addItem, writeTo emits the entries in list order, and computeSerializedSize sums
 * their sizes into cachedSize. getSerializedSize computes that cache only on the first call, so
 * later additions need a fresh computeSerializedSize call.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemBatch
  extends ProtoMessage
{
  private List<IgnoreListEntry> items = Collections.emptyList();
  /**
   * -1 marks the size as not yet computed. addItem does not reset it.
   */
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
      // Tag 10 is field 1, length-delimited. Routing through addItem keeps the lazy list creation
      // in one place.
      case 10: 
        IgnoreListEntry entry = new IgnoreListEntry();
        input.a(entry);
        addItem(entry);
      }
    }
  }
  
  /**
   * Throws NullPointerException on null before touching the list. On the first add it replaces the
   * immutable empty list with an ArrayList. Returns this so calls can be chained.
   */
  public final ItemBatch addItem(IgnoreListEntry entry)
  {
    if (entry == null) {
      throw new NullPointerException();
    }
    if (this.items.isEmpty()) {
      this.items = new ArrayList();
    }
    this.items.add(entry);
    return this;
  }
  
  @Override
  public final void writeTo(cst output)
    throws UnsupportedEncodingException, bxb
  {
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext())
    {
      IgnoreListEntry entry = (IgnoreListEntry)iterator.next();
      output.a(1, entry);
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
    // An empty list gives 0. Three entries give the sum of the three cst.b results for field 1.
    int i = 0;
    Iterator iterator = this.items.iterator();
    while (iterator.hasNext())
    {
      IgnoreListEntry entry = (IgnoreListEntry)iterator.next();
      i += cst.b(1, entry);
    }
    this.cachedSize = i;
    return i;
  }
}
