/*
 * Carries one optional long timestamp as field 1, read from tag 8 through the chainable setter,
 * written only when flagged, with its encoded size cached by a().
 */
package unnamed;

final public class TimestampMessage2 extends csw
{
  private boolean hasTimestamp;
  private long timestamp;
  private int cachedSize;
  
  {
    this.timestamp = 0L;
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
        case 8:
          setTimestamp(input.b());
          continue;
        default:
          if (input.b(tag)) {
            continue;
          }
        }
      return this;
    }
  }
  
  /**
   * Marks the field present even for 0, so setTimestamp(0) still makes a(cst) write field 1 and
   * b() count it.
   */
  final public TimestampMessage2 setTimestamp(long value)
  {
    this.hasTimestamp = true;
    this.timestamp = value;
    return this;
  }
  
  @Override
  final public void a(cst output)
    throws bxb
  {
    if (this.hasTimestamp) {
      output.a(1, this.timestamp);
    }
  }
  
  // serialized size, computed once and cached
  @Override
  final public int a()
  {
    // b() runs only while the cache is -1; afterwards the stored size is returned as is.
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
    if (this.hasTimestamp) {
      size += cst.b(1, this.timestamp);
    }
    this.cachedSize = size;
    return size;
  }
}
