/*
 * Message with no fields: parsing passes every nonzero tag to input.b and stops at tag 0 or a
 * refused tag, writing emits nothing, and the size is always 0.
 */
package unnamed;

final public class EmptyAck extends csw
{
  private int cachedSize;
  
  {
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
        default:
          if (input.b(tag)) {
            continue;
          }
        }
      return this;
    }
  }
  
  @Override
  final public void a(cst output) {}
  
  // serialized size, computed once and cached
  @Override
  final public int a()
  {
    // With no fields the size is fixed at 0, so nothing needs computing.
    if (this.cachedSize < 0) {
      this.cachedSize = 0;
    }
    return this.cachedSize;
  }
  
  // computes and caches the serialized size
  @Override
  final public int b()
  {
    this.cachedSize = 0;
    return 0;
  }
}
