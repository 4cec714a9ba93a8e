/*
 * A message carrying an id, a target, a repeated list of group names and two optional enums.
 * mergeFrom fills them through the setters, the lazy groups list and inline kind handling. writeTo
 * emits fields 1 to 5 in order, one field 3 entry per group. computeSerializedSize sums the same
 * parts into cachedSize, which getSerializedSize computes only once.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SubscriptionRequest2
  extends ProtoMessage
{
  public String id = "";
  private boolean hasId;
  public String to = "";
  public boolean hasTo;
  /**
   * Starts as the immutable shared empty list. mergeFrom swaps in an ArrayList before the first
   * add, and direct appends need the same step.
   */
  public List<String> groups = Collections.emptyList();
  public RosterSubscriptionType direction = null;
  public boolean hasDirection;
  /**
   * No setter exists for kind. Assigning it directly without hasKind leaves it out of both writeTo
   * and the size.
   */
  public SubscriptionState kind = null;
  public boolean hasKind;
  private int cachedSize = -1;
  
  @Override
  public final ProtoMessage mergeFrom(css input)
  {
    for (;;)
    {
      int tag = input.a();
      String value;
      RosterSubscriptionType direction;
      switch (tag)
      {
      default: 
        if (input.b(tag)) {
          continue;
        }
      case 0: 
        return this;
      case 10: 
        value = input.e();
        setId(value);
        break;
      case 18: 
        value = input.e();
        setTo(value);
        break;
      // Tag 26 is field 3, length-delimited. Each occurrence appends one group, so duplicates are
      // kept in order.
      case 26: 
        value = input.e();
        if (this.groups.isEmpty()) {
          this.groups = new ArrayList();
        }
        this.groups.add(value);
        break;
      // Tag 32 is field 4. A number that fromNumber does not know is dropped and hasDirection
      // stays as it was.
      case 32: 
        direction = RosterSubscriptionType.fromNumber(input.g());
        if (direction != null) {
          setDirection(direction);
        }
        break;
      // Tag 40 is field 5. As with direction, an unknown number is silently ignored.
      case 40: 
        SubscriptionState state = SubscriptionState.fromNumber(input.g());
        if (state != null) {
          if (state == null) {
            throw new NullPointerException();
          }
          this.hasKind = true;
          this.kind = state;
        }
        break;
      }
    }
  }
  
  public final SubscriptionRequest2 setId(String id)
  {
    this.hasId = true;
    this.id = id;
    return this;
  }
  
  public final SubscriptionRequest2 setTo(String to)
  {
    this.hasTo = true;
    this.to = to;
    return this;
  }
  
  /**
   * Rejects null, because writeTo calls getNumber on direction whenever hasDirection is true.
   */
  public final SubscriptionRequest2 setDirection(RosterSubscriptionType direction)
  {
    if (direction == null) {
      throw new NullPointerException();
    }
    this.hasDirection = true;
    this.direction = direction;
    return this;
  }
  
  @Override
  public final void writeTo(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasId) {
      output.a(1, this.id);
    }
    if (this.hasTo) {
      output.a(2, this.to);
    }
    // Every group is written, including empty strings, since the list has no has-flag.
    Iterator iterator = this.groups.iterator();
    while (iterator.hasNext())
    {
      String group = (String)iterator.next();
      output.a(3, group);
    }
    if (this.hasDirection) {
      output.b(4, this.direction.getNumber());
    }
    if (this.hasKind) {
      output.b(5, this.kind.getNumber());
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
    if (this.hasId) {
      i += cst.b(1, this.id);
    }
    if (this.hasTo) {
      i += cst.b(2, this.to);
    }
    // j sums cst.a over the group strings. Each group then adds one more byte for its tag, because
    // tag 26 fits in one byte. Two groups add j + 2.
    int j = 0;
    Iterator iterator = this.groups.iterator();
    while (iterator.hasNext())
    {
      String group = (String)iterator.next();
      int k = cst.a(group);
      j += k;
    }
    i += j + 1 * this.groups.size();
    if (this.hasDirection) {
      i += cst.d(4, this.direction.getNumber());
    }
    if (this.hasKind) {
      i += cst.d(5, this.kind.getNumber());
    }
    this.cachedSize = i;
    return i;
  }
}
