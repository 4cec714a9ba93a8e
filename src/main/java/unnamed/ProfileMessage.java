/*
 * Holds a name string at field 1, a title string at field 2, an int level at field 3 and a
 * repeated PaymentParams list at field 5; there is no field 4. Parsing routes each value through
 * the public setters and addItem, so parsed and hand-built messages set the same has-flags.
 * Writing and sizing follow field order, emitting one field-5 entry per list element, and a()
 * returns the size that b() last stored.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProfileMessage extends csw {

  // Whether the name field is set.
  private boolean hasName;
  private String name = "";

  // Whether the title field is set.
  private boolean hasTitle;
  private String title = "";

  // Whether the level field is set.
  private boolean hasLevel;
  private int level = 0;

  // Repeated field 5.
  private List<PaymentParams> items = Collections.emptyList();

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public ProfileMessage() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {

          setName(input.e());
          break;
        }
        case 18: {

          setTitle(input.e());
          break;
        }
        case 24: {

          setLevel(input.h());
          break;
        }
        // Tag 42 is field 5 with wire type 2 (5*8+2); every occurrence appends one item.
        case 42: {

          final PaymentParams value = new PaymentParams();
          input.a(value);
          addItem(value);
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

  /**
   * The setters set the has-flag even for an empty string or 0, so the field is then written; they
   * do not reset memoizedSize.
   */
  public final ProfileMessage setName(final String name) {

    hasName = true;
    this.name = name;
    return this;
  }

  public final ProfileMessage setTitle(final String title) {

    hasTitle = true;
    this.title = title;
    return this;
  }

  public final ProfileMessage setLevel(final int level) {

    hasLevel = true;
    this.level = level;
    return this;
  }

  public final ProfileMessage addItem(final PaymentParams value) {

    if (value == null) {
      throw new NullPointerException();
    }
    // The first add replaces the immutable empty list with an ArrayList; a null item throws before
    // that.
    if (items.isEmpty()) {
      items = new ArrayList<PaymentParams>();
    }
    items.add(value);
    return this;
  }

  @Override
  public final void a(final cst output)
      throws UnsupportedEncodingException, bxb {

    if (hasName) {
      output.a(1, name);
    }
    if (hasTitle) {
      output.a(2, title);
    }
    if (hasLevel) {
      output.a(3, level);
    }
    for (PaymentParams items : items) {
      output.a(5, items);
    }
  }

  @Override
  public final int a() {

    if (memoizedSize < 0) {
      b();
    }

    return memoizedSize;
  }

  @Override
  public final int b() {

    int size = 0;
    if (hasName) {

      size += cst.b(1, name);
    }
    if (hasTitle) {

      size += cst.b(2, title);
    }
    if (hasLevel) {

      size += cst.c(3, level);
    }
    for (PaymentParams t : items) {
      size += cst.b(5, t);
    }

    memoizedSize = size;
    return size;
  }
}
