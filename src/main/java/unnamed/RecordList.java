/*
 * Holds an optional StatusResponse2 header as field 1 and a repeated list of ActivityRecord items
 * as field 2. Each tag 18 parses one more item and appends it, a(cst) writes the header and then
 * every item in list order, and b() adds one field-2 size per item.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final public class RecordList extends csw
{
  private boolean hasHeader;
  public StatusResponse2 header;
  public List<ActivityRecord> items;
  private int cachedSize;
  
  {
    this.header = null;
    // Starts as the shared immutable empty list; adding to it directly would throw
    // UnsupportedOperationException.
    this.items = Collections.emptyList();
    this.cachedSize = -1;
  }
  
  @Override
  final public csw a(css input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
        case 0:
          break;
        case 10:
          StatusResponse2 header = new StatusResponse2();
          input.a(header);
          this.hasHeader = true;
          this.header = header;
          continue;
        case 18:
          ActivityRecord item = new ActivityRecord();
          input.a(item);
          // Switches to a mutable ArrayList on the first item; later items append, so three tag-18
          // entries yield a list of three in input order.
          if (this.items.isEmpty()) {
            this.items = new ArrayList<>();
          }
          this.items.add(item);
          continue;
        default:
          if (input.b(tag)) {
            continue;
          }
        }
      return this;
    }
  }
  
  @Override
  final public void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasHeader) {
      output.a(1, this.header);
    }
    for (ActivityRecord element : this.items) {
      output.a(2, element);
    }
  }
  
  // serialized size, computed once and cached
  @Override
  final public int a()
  {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }
  
  // computes and caches the serialized size
  @Override
  final public int b()
  {
    int size = 0;
    if (this.hasHeader) {
      size += cst.b(1, this.header);
    }
    for (ActivityRecord element : this.items) {
      size += cst.b(2, element);
    }
    this.cachedSize = size;
    return size;
  }
}
