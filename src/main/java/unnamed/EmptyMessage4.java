/*
 * Message with no fields. Parsing skips every tag until end of input or an unskippable tag,
 * writing emits nothing, and the size is always zero.
 */
package unnamed;

public final class EmptyMessage4
  extends csw
{
  private int cachedSize = -1;
  
  public EmptyMessage4() {}
  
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
      }
    }
  }
  
  @Override
  public final void a(cst output) {}
  
  @Override
  public final int a()
  {
    // The size is fixed at zero, so this path sets the cache directly and never calls b().
    if (cachedSize < 0) {
      cachedSize = 0;
    }
    return cachedSize;
  }
  
  @Override
  public final int b()
  {
    int i = 0;
    cachedSize = i;
    return i;
  }
}
