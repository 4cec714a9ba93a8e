/*
 * Holds one optional int as field 1 in a public value field; only parsing tag 8 sets hasValue, so
 * assigning value directly leaves it unwritten and uncounted in the size.
 */
package unnamed;

public final class ResultCode3 extends csw {
  
  // Whether the value field is set.
  private boolean hasValue;
  public int value = 0;
  
  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;
  
  public ResultCode3() {
    
  }
  
  @Override
  public final csw a(final css input) {
    
    while (true) {
      
      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          
          final int value = input.h();
          hasValue = true;
          this.value = value;
          break;
        }
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
  
  @Override
  public final void a(final cst output)
      throws bxb {
    
    if (hasValue) {
      output.a(1, value);
    }
  }
  
  @Override
  public final int a() {
    
    // b() runs here only while memoizedSize is -1; after that a() returns the stored size without
    // recomputing.
    if (memoizedSize < 0) {
      b();
    }
    
    return memoizedSize;
  }
  
  @Override
  public final int b() {
    
    int size = 0;
    if (hasValue) {
      
      size += cst.c(1, value);
    }
    
    memoizedSize = size;
    return size;
  }
}
