/*
 * Holds one bookmark as four optional protocol-buffer fields (title, url, folder flag and note)
 * and converts it to and from wire form. mergeFrom fills the fields from a ProtoInput, writeTo
 * emits only the fields whose has flag is set, and getSerializedSize caches the byte count that
 * computeSerializedSize works out the same way.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Bookmark extends ProtoMessage {
  /**
   * A has flag records that a field was read, so a field holding its default, such as an empty
   * title, is still written when its flag is true.
   */
  private boolean hasTitle;
  public String title = "";
  private boolean hasUrl;
  public String url = "";
  public boolean hasFolderFlag;
  public boolean folder = false;
  private boolean hasNote;
  public String note = "";
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(ProtoInput input) {
    while (true) {
      int tag = input.a();
      // A tag is the field number times eight plus the wire type: 10 is field 1 length-delimited
      // and 24 is field 3 varint.
      switch (tag) {
        default:
          if (!input.b(tag)) {
            return this;
          } else {
            break;
          }
        case 0:
          return this;
        case 10:
          this.title = input.e();
          hasTitle = true;
          break;
        case 18:
          this.url = input.e();
          hasUrl = true;
          break;
        case 24:
          this.folder = input.d();
          hasFolderFlag = true;
          break;
        case 34:
          this.note = input.e();
          hasNote = true;
          break;
      }
    }
  }

  @Override
  public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
    if (hasTitle) {
      output.a(1, this.title);
    }
    if (hasUrl) {
      output.a(2, this.url);
    }
    if (hasFolderFlag) {
      output.a(3, this.folder);
    }
    if (hasNote) {
      output.a(4, this.note);
    }
  }

  @Override
  public final int getSerializedSize() {
    if (cachedSize < 0) {
      computeSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int cachedSize = 0;
    if (hasTitle) {
      cachedSize += cst.b(1, this.title);
    }
    if (hasUrl) {
      cachedSize += cst.b(2, this.url);
    }
    if (hasFolderFlag) {
      // tag plus one byte for the boolean value
      cachedSize += cst.b(3) + 1;
    }
    if (hasNote) {
      cachedSize += cst.b(4, this.note);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
