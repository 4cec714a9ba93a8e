/*
 * Holds at most one nested ActivityRecord and moves it between wire form and memory: a(css) fills
 * it from input, a(cst) writes it as field 1 only when hasRecord is set, and a() returns the size
 * that b() last stored.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final public class ActivityEnvelope extends csw
{
  /**
   * Set to true by parsing tag 10; a(cst) and b() skip the record while this is false, whatever
   * record holds.
   */
  public boolean hasRecord;
  public ActivityRecord record;
  private int cachedSize;
  
  {
    this.record = null;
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
          ActivityRecord record = new ActivityRecord();
          input.a(record);
          this.hasRecord = true;
          this.record = record;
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
    if (this.hasRecord) {
      output.a(1, this.record);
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
    if (this.hasRecord) {
      size += cst.b(1, this.record);
    }
    this.cachedSize = size;
    return size;
  }
}
