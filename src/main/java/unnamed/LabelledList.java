/*
 * Holds an optional ResultStatus as field 1 and two repeated string lists, labels as field 2 and
 * values as field 3. mergeFrom appends each string to its list as it arrives, and writeTo emits
 * one tagged entry per string. computeSerializedSize adds a one-byte tag for each entry.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LabelledList extends ProtoMessage {
  private boolean hasSession;
  private ResultStatus session = null;
  /**
   * Both lists start as the immutable empty list and become ArrayLists on their first append.
   * Nothing here keeps the two lists the same length or pairs their entries.
   */
  private List<String> labels = Collections.emptyList();
  private List<String> values = Collections.emptyList();
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(final ProtoInput input) {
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
          final ResultStatus session = new ResultStatus();
          input.a(session);
          this.hasSession = true;
          this.session = session;
          break;
        case 18:
          final String labels = input.e();
          if (this.labels.isEmpty()) {
            this.labels = new ArrayList<>();
          }
          this.labels.add(labels);
          break;
        case 26:
          final String values = input.e();
          if (this.values.isEmpty()) {
            this.values = new ArrayList<>();
          }
          this.values.add(values);
          break;
      }
    }
  }

  @Override
  public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
    if (hasSession) {
      output.a(1, session);
    }
    for (final String value : labels) {
      output.a(2, value);
    }
    for (final String value2 : values) {
      output.a(3, value2);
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
    if (hasSession) {
      cachedSize += cst.b(1, session);
    }
    // each repeated string adds one tag byte
    int n = 0;
    for (final String value : labels) {
      n += cst.a(value);
    }
    // For labels ["a", "bc"] this adds cst.a("a") plus cst.a("bc") plus 2, one tag byte for each
    // string, since tag 18 fits in one byte.
    cachedSize = cachedSize + n + labels.size() * 1;
    int n2 = 0;
    for (final String value2 : values) {
      n2 += cst.a(value2);
    }
    this.cachedSize = cachedSize + n2 + values.size() * 1;
    return this.cachedSize;
  }
}
