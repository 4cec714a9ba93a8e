/*
 * Describes a push registration: an optional PushService as field 1 and optional token and
 * package-name strings as fields 2 and 3. Parsing maps the service number through
 * PushService.fromNumber and fills the strings through their setters; a(cst) writes the service by
 * its number and the strings as given, only for flagged fields, and b() sums their sizes for a()
 * to cache.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final public class PushRegistration extends csw
{
  private boolean hasService;
  private PushService service;
  private boolean hasToken;
  private String token;
  private boolean hasPackageName;
  private String packageName;
  private int cachedSize;
  
  {
    this.token = "";
    this.packageName = "";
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
          // fromNumber returns null for numbers outside 1 to 5, such as 0 or 6; such a value is
          // consumed but the service stays unset.
          PushService value = PushService.fromNumber(input.h());
          if (value != null) {
            setService(value);
          }
          continue;
        case 18:
          setToken(input.e());
          continue;
        case 26:
          setPackageName(input.e());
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
   * Rejecting null keeps a(cst) and b() from calling getNumber on a null service once hasService
   * is true.
   */
  final public PushRegistration setService(PushService value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasService = true;
    this.service = value;
    return this;
  }
  
  final public PushRegistration setToken(String value)
  {
    this.hasToken = true;
    this.token = value;
    return this;
  }
  
  final public PushRegistration setPackageName(String value)
  {
    this.hasPackageName = true;
    this.packageName = value;
    return this;
  }
  
  @Override
  final public void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasService) {
      output.b(1, this.service.getNumber());
    }
    if (this.hasToken) {
      output.a(2, this.token);
    }
    if (this.hasPackageName) {
      output.a(3, this.packageName);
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
    // The service contributes the size of its enum number, not of the constant itself.
    int size = 0;
    if (this.hasService) {
      size += cst.d(1, this.service.getNumber());
    }
    if (this.hasToken) {
      size += cst.b(2, this.token);
    }
    if (this.hasPackageName) {
      size += cst.b(3, this.packageName);
    }
    this.cachedSize = size;
    return size;
  }
}
