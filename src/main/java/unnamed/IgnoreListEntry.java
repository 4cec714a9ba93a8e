/*
 * A message of six optional fields: three booleans, an IgnoreItemType, a name string and an
 * integer priority. Each value has a has-flag that its setter or mergeFrom sets. writeTo and
 * computeSerializedSize emit only flagged fields, in field order 1 to 6. The size is cached once,
 * and setters do not reset the cache.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class IgnoreListEntry
  extends ProtoMessage
{
  /**
   * The public value fields can be assigned without their has-flags. Only the setters and
   * mergeFrom mark a field for output.
   */
  public boolean available = false;
  private boolean hasAvailable;
  private boolean pending = false;
  private boolean hasPending;
  private boolean subscribed = false;
  private boolean hasSubscribed;
  public IgnoreItemType type;
  private boolean hasType;
  public String name = "";
  private boolean hasName;
  public int priority = 0;
  public boolean hasPriority;
  private int cachedSize = -1;
  
  @Override
  public final ProtoMessage mergeFrom(css input)
  {
    for (;;)
    {
      int tag = input.a();
      IgnoreItemType itemType;
      switch (tag)
      {
      default: 
        if (input.b(tag)) {
          continue;
        }
      case 0: 
        return this;
      // Tags 8, 16 and 24 are fields 1 to 3 with the varint wire type, for example 3<<3 | 0 = 24.
      case 8: 
        boolean value = input.d();
        setAvailable(value);
        break;
      case 16: 
        value = input.d();
        setPending(value);
        break;
      case 24: 
        value = input.d();
        setSubscribed(value);
        break;
      // Tag 32 is field 4. A number that fromNumber does not know is dropped, leaving type and
      // hasType as they were.
      case 32: 
        itemType = IgnoreItemType.fromNumber(input.h());
        if (itemType != null) {
          setType(itemType);
        }
        break;
      // Tag 42 is field 5, length-delimited (5<<3 | 2). The string read replaces any earlier name.
      case 42: 
        String name = input.e();
        setName(name);
        break;
      case 48: 
        int priority = input.h();
        setPriority(priority);
      }
    }
  }
  
  public final IgnoreListEntry setAvailable(boolean available)
  {
    this.hasAvailable = true;
    this.available = available;
    return this;
  }
  
  public final IgnoreListEntry setPending(boolean pending)
  {
    this.hasPending = true;
    this.pending = pending;
    return this;
  }
  
  public final IgnoreListEntry setSubscribed(boolean subscribed)
  {
    this.hasSubscribed = true;
    this.subscribed = subscribed;
    return this;
  }
  
  /**
   * Rejects null, since writeTo dereferences type once hasType is true.
   */
  public final IgnoreListEntry setType(IgnoreItemType type)
  {
    if (type == null) {
      throw new NullPointerException();
    }
    this.hasType = true;
    this.type = type;
    return this;
  }
  
  /**
   * Unlike setType, this accepts null without a check.
   */
  public final IgnoreListEntry setName(String name)
  {
    this.hasName = true;
    this.name = name;
    return this;
  }
  
  public final IgnoreListEntry setPriority(int priority)
  {
    this.hasPriority = true;
    this.priority = priority;
    return this;
  }
  
  @Override
  public final void writeTo(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasAvailable) {
      output.a(1, this.available);
    }
    if (this.hasPending) {
      output.a(2, this.pending);
    }
    if (this.hasSubscribed) {
      output.a(3, this.subscribed);
    }
    if (this.hasType) {
      // The enum is written as its wire number, the one fromNumber maps back when reading.
      output.b(4, this.type.getNumber());
    }
    if (this.hasName) {
      output.a(5, this.name);
    }
    if (this.hasPriority) {
      output.a(6, this.priority);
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
    if (this.hasAvailable) {
      // Each boolean adds one value byte plus what cst.b returns for its field number.
      i += 1 + cst.b(1);
    }
    if (this.hasPending) {
      i += 1 + cst.b(2);
    }
    if (this.hasSubscribed) {
      i += 1 + cst.b(3);
    }
    if (this.hasType) {
      // The type is sized from its wire number, matching what writeTo emits.
      i += cst.d(4, this.type.getNumber());
    }
    if (this.hasName) {
      i += cst.b(5, this.name);
    }
    if (this.hasPriority) {
      i += cst.c(6, this.priority);
    }
    this.cachedSize = i;
    return i;
  }
}
