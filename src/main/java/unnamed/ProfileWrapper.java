/*
 * Wraps a single optional ResultStatus as field 1, read and written as a length-delimited nested
 * message.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ProfileWrapper extends ProtoMessage {
  public boolean hasProfile;
  public ResultStatus profile = null;
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(ProtoInput input) {
    while (true) {
      final int tag = input.a();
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
          // A fresh ResultStatus is built for every tag 10, so a second occurrence replaces the
          // first instead of merging into it.
          final ResultStatus profile = new ResultStatus();
          input.a(profile);
          hasProfile = true;
          this.profile = profile;
          break;
      }
    }
  }

  @Override
  public final void writeTo(final cst output) throws UnsupportedEncodingException, bxb {
    if (hasProfile) {
      output.a(1, profile);
    }
  }

  @Override
  public final int getSerializedSize() {
    // The cache is not cleared when profile changes, so after an edit computeSerializedSize must
    // be called to refresh it.
    if (cachedSize < 0) {
      computeSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int cachedSize = 0;
    if (hasProfile) {
      cachedSize += cst.b(1, profile);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
