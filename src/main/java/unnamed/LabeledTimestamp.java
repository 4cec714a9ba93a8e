/*
 * Carries an optional long timestamp as field 1 and an optional string label as field 2. Parsing
 * routes both through the chainable setters, which set the has-flag with the value; a(cst) writes
 * and b() sizes only flagged fields, and a() caches that size.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final public class LabeledTimestamp extends csw
{
  private boolean hasTimestamp;
  private long timestamp;
  private boolean hasLabel;
  private String label;
  private int cachedSize;
  
  {
    this.timestamp = 0L;
    this.label = "";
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
          // Tag 8 pairs with field 1 and tag 18 with field 2, as written in a(cst).
          setTimestamp(input.b());
          continue;
        case 18:
          setLabel(input.e());
          continue;
        default:
          if (input.b(tag)) {
            continue;
          }
        }
      return this;
    }
  }
  
  final public LabeledTimestamp setTimestamp(long value)
  {
    this.hasTimestamp = true;
    this.timestamp = value;
    return this;
  }
  
  /**
   * Setting the label, even to the empty default, marks it present, so a(cst) will write it.
   */
  final public LabeledTimestamp setLabel(String value)
  {
    this.hasLabel = true;
    this.label = value;
    return this;
  }
  
  @Override
  final public void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasTimestamp) {
      output.a(1, this.timestamp);
    }
    if (this.hasLabel) {
      output.a(2, this.label);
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
    if (this.hasTimestamp) {
      size += cst.b(1, this.timestamp);
    }
    if (this.hasLabel) {
      size += cst.b(2, this.label);
    }
    this.cachedSize = size;
    return size;
  }
}
