/*
 * A message of eleven optional fields: four strings, an integer count, five booleans and a nested
 * ResultStatus owner. Each field has a private has-flag set only by mergeFrom, since the class
 * exposes no setters. writeTo emits flagged fields in field order 1 to 11. computeSerializedSize
 * adds up the same fields and stores the total in cachedSize, which getSerializedSize reuses.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ContactProfile
  extends ProtoMessage
{
  private String name = "";
  private boolean hasName;
  private String title = "";
  private boolean hasTitle;
  private String email = "";
  private boolean hasEmail;
  private String url = "";
  private boolean hasUrl;
  private int count = 0;
  private boolean hasCount;
  private boolean active = false;
  private boolean hasActive;
  private boolean verified = false;
  private boolean hasVerified;
  private boolean deleted = false;
  private boolean hasDeleted;
  private boolean muted = false;
  private boolean hasMuted;
  private boolean blocked = false;
  private boolean hasBlocked;
  private ResultStatus owner = null;
  private boolean hasOwner;
  /**
   * -1 means not yet computed. Once filled it is returned as is, because nothing in this class
   * resets it.
   */
  private int cachedSize = -1;
  
  @Override
  public final ProtoMessage mergeFrom(css paramCodedInputStream)
  {
    for (;;)
    {
      int paramTag = paramCodedInputStream.a();
      boolean bool;
      int paramInt;
      switch (paramTag)
      {
      // An unknown tag is skipped. If the skip returns false, control falls through to case 0 and
      // parsing stops.
      default: 
        if (paramCodedInputStream.b(paramTag)) {
          continue;
        }
      case 0: 
        return this;
      // Tags 10, 18, 26 and 34 are the string fields 1 to 4, length-delimited (for example 4<<3 |
      // 2 = 34).
      case 10: 
        String paramString = paramCodedInputStream.e();
        this.hasName = true;
        this.name = paramString;
        break;
      case 18: 
        paramString = paramCodedInputStream.e();
        this.hasTitle = true;
        this.title = paramString;
        break;
      case 26: 
        paramString = paramCodedInputStream.e();
        this.hasEmail = true;
        this.email = paramString;
        break;
      case 34: 
        paramString = paramCodedInputStream.e();
        this.hasUrl = true;
        this.url = paramString;
        break;
      // Tag 40 is field 5 with the varint wire type (5<<3 | 0), read into count.
      case 40: 
        paramInt = paramCodedInputStream.h();
        this.hasCount = true;
        this.count = paramInt;
        break;
      // Tags 48 through 80 are the boolean fields 6 to 10. For example 72 = 9<<3 is muted.
      case 48: 
        bool = paramCodedInputStream.d();
        this.hasActive = true;
        this.active = bool;
        break;
      case 56: 
        bool = paramCodedInputStream.d();
        this.hasVerified = true;
        this.verified = bool;
        break;
      case 64: 
        bool = paramCodedInputStream.d();
        this.hasDeleted = true;
        this.deleted = bool;
        break;
      case 72: 
        bool = paramCodedInputStream.d();
        this.hasMuted = true;
        this.muted = bool;
        break;
      case 80: 
        bool = paramCodedInputStream.d();
        this.hasBlocked = true;
        this.blocked = bool;
        break;
      // Tag 90 is field 11, length-delimited (11<<3 | 2). A fresh ResultStatus is parsed in place,
      // and a repeated tag replaces the earlier owner.
      case 90: 
        ResultStatus localResultStatus = new ResultStatus();
        paramCodedInputStream.a(localResultStatus);
        this.hasOwner = true;
        this.owner = localResultStatus;
      }
    }
  }
  
  @Override
  public final void writeTo(cst paramCodedOutputStream)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasName) {
      paramCodedOutputStream.a(1, this.name);
    }
    if (this.hasTitle) {
      paramCodedOutputStream.a(2, this.title);
    }
    if (this.hasEmail) {
      paramCodedOutputStream.a(3, this.email);
    }
    if (this.hasUrl) {
      paramCodedOutputStream.a(4, this.url);
    }
    if (this.hasCount) {
      paramCodedOutputStream.a(5, this.count);
    }
    if (this.hasActive) {
      paramCodedOutputStream.a(6, this.active);
    }
    if (this.hasVerified) {
      paramCodedOutputStream.a(7, this.verified);
    }
    if (this.hasDeleted) {
      paramCodedOutputStream.a(8, this.deleted);
    }
    if (this.hasMuted) {
      paramCodedOutputStream.a(9, this.muted);
    }
    if (this.hasBlocked) {
      paramCodedOutputStream.a(10, this.blocked);
    }
    // The nested owner is written last, as field 11, and only when parsing has set its flag.
    if (this.hasOwner) {
      paramCodedOutputStream.a(11, this.owner);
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
    if (this.hasName) {
      i += cst.b(1, this.name);
    }
    if (this.hasTitle) {
      i += cst.b(2, this.title);
    }
    if (this.hasEmail) {
      i += cst.b(3, this.email);
    }
    if (this.hasUrl) {
      i += cst.b(4, this.url);
    }
    // Count uses cst.c, the varint sizing also used for rank and priority elsewhere.
    if (this.hasCount) {
      i += cst.c(5, this.count);
    }
    // Each flagged boolean adds one value byte plus what cst.b returns for its field number.
    if (this.hasActive) {
      i += 1 + cst.b(6);
    }
    if (this.hasVerified) {
      i += 1 + cst.b(7);
    }
    if (this.hasDeleted) {
      i += 1 + cst.b(8);
    }
    if (this.hasMuted) {
      i += 1 + cst.b(9);
    }
    if (this.hasBlocked) {
      i += 1 + cst.b(10);
    }
    // Sized through cst.b with the nested message, the counterpart of the output.a call in
    // writeTo.
    if (this.hasOwner) {
      i += cst.b(11, this.owner);
    }
    this.cachedSize = i;
    return i;
  }
}
