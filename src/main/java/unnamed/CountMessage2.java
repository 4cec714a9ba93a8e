/*
 * Message with a single optional int count at field 1. Parsing, writing and sizing all depend on
 * whether setCount has run, either when called directly or from a tag-8 value.
 */
package unnamed;

public final class CountMessage2
  extends csw
{
  private int count = 0;
  private int cachedSize = -1;
  private boolean hasCount;
  
  public CountMessage2() {}
  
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
      // Tag 8 is field 1 as a varint (1 << 3 | 0 = 8).
      case 8: 
        setCount(input.h());
      }
    }
  }
  
  public final CountMessage2 setCount(int value)
  {
    hasCount = true;
    count = value;
    return this;
  }
  
  @Override
  public final void a(cst output)
    throws bxb
  {
    if (hasCount) {
      output.a(1, count);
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
    if (hasCount) {
      // An unset count gives size 0, so a message without a count encodes to no bytes.
      i = 0 + cst.c(1, count);
    }
    cachedSize = i;
    return i;
  }
}
