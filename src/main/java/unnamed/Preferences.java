/*
 * A message of eleven optional fields: three strings, seven booleans and an integer rank. Each
 * field has a private has-flag. With no accessors in the class, values enter only through
 * mergeFrom. writeTo and computeSerializedSize emit only flagged fields, in ascending field order.
 * The byte count is cached in cachedSize after the first computation.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Preferences
  extends ProtoMessage
{
  private String name = "";
  private boolean hasName;
  private String title = "";
  private boolean hasTitle;
  private String description = "";
  private boolean hasDescription;
  private boolean enabled = false;
  private boolean hasEnabled;
  private boolean visible = false;
  private boolean hasVisible;
  private boolean locked = false;
  private boolean hasLocked;
  private boolean hidden = false;
  private boolean hasHidden;
  private boolean archived = false;
  private boolean hasArchived;
  private boolean starred = false;
  private boolean hasStarred;
  private boolean pinned = false;
  private boolean hasPinned;
  private int rank = 0;
  private boolean hasRank;
  /**
   * -1 means no size has been computed yet. getSerializedSize recomputes only in that case.
   */
  private int cachedSize = -1;
  
  @Override
  public final ProtoMessage mergeFrom(css input)
  {
    for (;;)
    {
      int paramTag = input.a();
      String paramString;
      switch (paramTag)
      {
      // An unknown tag is skipped. If the skip returns false, control falls through to case 0 and
      // the message is returned as parsed so far.
      default: 
        if (input.b(paramTag)) {
          continue;
        }
      case 0: 
        return this;
      // Tags 10, 18 and 26 are fields 1 to 3, length-delimited (for example 3<<3 | 2 = 26). A
      // repeated tag overwrites the earlier string.
      case 10: 
        paramString = input.e();
        this.hasName = true;
        this.name = paramString;
        break;
      case 18: 
        paramString = input.e();
        this.hasTitle = true;
        this.title = paramString;
        break;
      case 26: 
        paramString = input.e();
        this.hasDescription = true;
        this.description = paramString;
        break;
      // Tags 32 through 80 are the boolean fields 4 to 10, each with the varint wire type. For
      // example 80 = 10<<3 | 0 is pinned.
      case 32: 
        boolean bool = input.d();
        this.hasEnabled = true;
        this.enabled = bool;
        break;
      case 40: 
        bool = input.d();
        this.hasVisible = true;
        this.visible = bool;
        break;
      case 48: 
        bool = input.d();
        this.hasLocked = true;
        this.locked = bool;
        break;
      case 56: 
        bool = input.d();
        this.hasHidden = true;
        this.hidden = bool;
        break;
      case 64: 
        bool = input.d();
        this.hasArchived = true;
        this.archived = bool;
        break;
      case 72: 
        bool = input.d();
        this.hasStarred = true;
        this.starred = bool;
        break;
      case 80: 
        bool = input.d();
        this.hasPinned = true;
        this.pinned = bool;
        break;
      // Tag 88 is field 11 (11<<3 | 0), read as a varint into rank.
      case 88: 
        int paramInt = input.h();
        this.hasRank = true;
        this.rank = paramInt;
      }
    }
  }
  
  @Override
  public final void writeTo(cst output)
    throws UnsupportedEncodingException, bxb
  {
    // Fields are written in ascending number order and only when flagged. An unflagged default
    // string or false is therefore never emitted.
    if (this.hasName) {
      output.a(1, this.name);
    }
    if (this.hasTitle) {
      output.a(2, this.title);
    }
    if (this.hasDescription) {
      output.a(3, this.description);
    }
    if (this.hasEnabled) {
      output.a(4, this.enabled);
    }
    if (this.hasVisible) {
      output.a(5, this.visible);
    }
    if (this.hasLocked) {
      output.a(6, this.locked);
    }
    if (this.hasHidden) {
      output.a(7, this.hidden);
    }
    if (this.hasArchived) {
      output.a(8, this.archived);
    }
    if (this.hasStarred) {
      output.a(9, this.starred);
    }
    if (this.hasPinned) {
      output.a(10, this.pinned);
    }
    if (this.hasRank) {
      output.a(11, this.rank);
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
    if (this.hasDescription) {
      i += cst.b(3, this.description);
    }
    // Each flagged boolean costs one value byte plus what cst.b returns for its field number.
    if (this.hasEnabled) {
      i += 1 + cst.b(4);
    }
    if (this.hasVisible) {
      i += 1 + cst.b(5);
    }
    if (this.hasLocked) {
      i += 1 + cst.b(6);
    }
    if (this.hasHidden) {
      i += 1 + cst.b(7);
    }
    if (this.hasArchived) {
      i += 1 + cst.b(8);
    }
    if (this.hasStarred) {
      i += 1 + cst.b(9);
    }
    if (this.hasPinned) {
      i += 1 + cst.b(10);
    }
    // Rank is sized by cst.c for field 11, the same counterpart writeTo uses with output.a(11,
    // rank).
    if (this.hasRank) {
      i += cst.c(11, this.rank);
    }
    this.cachedSize = i;
    return i;
  }
}
