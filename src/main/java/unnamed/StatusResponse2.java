/*
 * Carries a result: an optional ErrorCode status as field 1 and an optional message string as
 * field 2. Parsing maps the status number through ErrorCode.fromNumber and stores the message
 * through its setter; a(cst) writes the status as its number, b() sums flagged field sizes into
 * the cache a() reads, and parseFrom decodes a byte array into a new instance. Several wrapper
 * messages nest it as their field 1.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final public class StatusResponse2 extends csw
{
  private boolean hasStatus;
  public ErrorCode status;
  private boolean hasMessage;
  public String message;
  private int cachedSize;
  
  {
    this.message = "";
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
          // An unmapped number such as 3 returns null, so the status is consumed from input but
          // stays unset.
          ErrorCode value = ErrorCode.fromNumber(input.h());
          if (value != null) {
            setStatus(value);
          }
          continue;
        case 18:
          setMessage(input.e());
          continue;
        default:
          if (input.b(tag)) {
            continue;
          }
        }
      return this;
    }
  }
  
  final public StatusResponse2 setStatus(ErrorCode value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasStatus = true;
    this.status = value;
    return this;
  }
  
  final public StatusResponse2 setMessage(String value)
  {
    this.hasMessage = true;
    this.message = value;
    return this;
  }
  
  @Override
  final public void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasStatus) {
      output.b(1, this.status.getNumber());
    }
    if (this.hasMessage) {
      output.a(2, this.message);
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
    if (this.hasStatus) {
      size += cst.d(1, this.status.getNumber());
    }
    if (this.hasMessage) {
      size += cst.b(2, this.message);
    }
    this.cachedSize = size;
    return size;
  }
  
  /**
   * Parses the whole array with the inherited a(byte[], int) and casts the result back.
   */
  public static StatusResponse2 parseFrom(byte[] data)
  {
    return (StatusResponse2)new StatusResponse2().a(data, data.length);
  }
}
