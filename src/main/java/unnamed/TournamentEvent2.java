/*
 * Tournament event message with nine optional fields, each paired with a has-flag that records
 * whether it was set. Parsing reads tagged fields until tag 0 or an unskippable tag, setting the
 * value and its flag together. Serialization and size calculation include only flagged fields, in
 * field order 1 to 9. b() computes the size and caches it, and a() reuses that value. parseFrom
 * decodes a whole byte array into a fresh instance.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class TournamentEvent2
  extends csw
{
  private long startTime = 0L;
  private long endTime = 0L;
  private String name = "";
  private int count = 0;
  private EventStage stage;
  private Kind kind;
  private ItemListMessage detail = null;
  private long sequence = 0L;
  private boolean active = false;
  /**
   * A negative value means no size has been computed yet, and a() then calls b(). Once b() has
   * run, a() returns the stored value until b() is called again.
   */
  private int cachedSize = -1;
  private boolean hasStartTime;
  private boolean hasEndTime;
  private boolean hasName;
  private boolean hasCount;
  private boolean hasStage;
  private boolean hasKind;
  private boolean hasDetail;
  private boolean hasSequence;
  private boolean hasActive;
  
  public TournamentEvent2() {}
  
  @Override
  public final csw a(css input)
  {
    for (;;)
    {
      int i = input.a();
      switch (i)
      {
      // Unknown tags are passed to input.b(i). A false result stops parsing and returns the fields
      // read so far.
      default: 
        if (!input.b(i)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 8: 
        long parsedStart = input.b();
        hasStartTime = true;
        startTime = parsedStart;
        break;
      case 16: 
        long parsedEnd = input.b();
        hasEndTime = true;
        endTime = parsedEnd;
        break;
      case 26: 
        name = input.e();
        hasName = true;
        break;
      case 32: 
        count = input.h();
        hasCount = true;
        break;
      case 40: 
        // A number outside 1 to 6 gives null, so stage and hasStage keep their previous values.
        EventStage parsedStage = EventStage.forNumber(input.h());
        if (parsedStage != null)
        {
          if (parsedStage == null) {
            throw new NullPointerException();
          }
          hasStage = true;
          stage = parsedStage;
        }
        break;
      case 48: 
        // Numbers other than 1 and 2 leave kind and hasKind unchanged.
        Kind parsedKind = Kind.forNumber(input.g());
        if (parsedKind != null)
        {
          if (parsedKind == null) {
            throw new NullPointerException();
          }
          hasKind = true;
          kind = parsedKind;
        }
        break;
      case 58: 
        ItemListMessage parsedDetail = new ItemListMessage();
        input.a(parsedDetail);
        hasDetail = true;
        detail = parsedDetail;
        break;
      case 64: 
        long parsedSequence = input.b();
        hasSequence = true;
        sequence = parsedSequence;
        break;
      // Tag 72 is field 9 as a varint (9 << 3 | 0 = 72).
      case 72: 
        boolean parsedActive = input.d();
        hasActive = true;
        active = parsedActive;
      }
    }
  }
  
  @Override
  public final void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (hasStartTime) {
      output.a(1, startTime);
    }
    if (hasEndTime) {
      output.a(2, endTime);
    }
    if (hasName) {
      output.a(3, name);
    }
    if (hasCount) {
      output.a(4, count);
    }
    // Enums are written by their wire number, not their ordinal, so ABORTED is written as 6.
    if (hasStage) {
      output.b(5, stage.getNumber());
    }
    if (hasKind) {
      output.b(6, kind.getNumber());
    }
    if (hasDetail) {
      output.a(7, detail);
    }
    if (hasSequence) {
      output.a(8, sequence);
    }
    if (hasActive) {
      output.a(9, active);
    }
  }
  
  @Override
  public final int a()
  {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }
  
  @Override
  public final int b()
  {
    int i = 0;
    if (hasStartTime) {
      i = 0 + cst.b(1, startTime);
    }
    if (hasEndTime) {
      i += cst.b(2, endTime);
    }
    if (hasName) {
      i += cst.b(3, name);
    }
    if (hasCount) {
      i += cst.c(4, count);
    }
    if (hasStage) {
      i += cst.d(5, stage.getNumber());
    }
    if (hasKind) {
      i += cst.d(6, kind.getNumber());
    }
    if (hasDetail) {
      i += cst.b(7, detail);
    }
    if (hasSequence) {
      i += cst.b(8, sequence);
    }
    if (hasActive) {
      // A boolean adds the tag size for field 9 plus one value byte.
      i += cst.b(9) + 1;
    }
    cachedSize = i;
    return i;
  }
  
  public static TournamentEvent2 parseFrom(byte[] bytes)
  {
    return (TournamentEvent2)new TournamentEvent2().a(bytes, bytes.length);
  }
}
