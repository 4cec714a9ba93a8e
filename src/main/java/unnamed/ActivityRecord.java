/*
 * Models a record of five optional fields: start, end and updated times as longs, and a title and
 * a note as strings, each paired with a has-flag. Parsing sets value and flag together, writing
 * and size counting handle only flagged fields in order 1 to 5, and parseFrom builds a fresh
 * instance from a byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

final public class ActivityRecord extends csw
{
  private boolean hasStartTime;
  private long startTime;
  private boolean hasTitle;
  private String title;
  private boolean hasEndTime;
  private long endTime;
  private boolean hasNote;
  private String note;
  private boolean hasUpdatedTime;
  private long updatedTime;
  /**
   * Starts at -1 to mean not yet computed; a() fills it on first use, and b() overwrites it on
   * each call.
   */
  private int cachedSize;
  
  {
    this.startTime = 0L;
    this.title = "";
    this.endTime = 0L;
    this.note = "";
    this.updatedTime = 0L;
    this.cachedSize = -1;
  }
  
  @Override
  final public csw a(css input)
  {
    // Reads tags until tag 0 or until input.b declines an unrecognized tag; a repeated tag
    // overwrites the earlier value, so the last one wins.
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
        case 0:
          break;
        // Tags 8, 18, 24, 34 and 40 pair with the field numbers 1 to 5 that a(cst) writes.
        case 8:
          long startTime1 = input.b();
          this.hasStartTime = true;
          this.startTime = startTime1;
          continue;
        case 18:
          String title1 = input.e();
          this.hasTitle = true;
          this.title = title1;
          continue;
        case 24:
          long endTime1 = input.b();
          this.hasEndTime = true;
          this.endTime = endTime1;
          continue;
        case 34:
          String note1 = input.e();
          this.hasNote = true;
          this.note = note1;
          continue;
        case 40:
          long updatedTime1 = input.b();
          this.hasUpdatedTime = true;
          this.updatedTime = updatedTime1;
          continue;
        default:
          if (input.b(tag)) {
            continue;
          }
        }
      return this;
    }
  }
  
  @Override
  final public void a(cst output)
    throws UnsupportedEncodingException, bxb
  {
    if (this.hasStartTime) {
      output.a(1, this.startTime);
    }
    if (this.hasTitle) {
      output.a(2, this.title);
    }
    if (this.hasEndTime) {
      output.a(3, this.endTime);
    }
    if (this.hasNote) {
      output.a(4, this.note);
    }
    if (this.hasUpdatedTime) {
      output.a(5, this.updatedTime);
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
    if (this.hasStartTime) {
      size += cst.b(1, this.startTime);
    }
    if (this.hasTitle) {
      size += cst.b(2, this.title);
    }
    if (this.hasEndTime) {
      size += cst.b(3, this.endTime);
    }
    if (this.hasNote) {
      size += cst.b(4, this.note);
    }
    if (this.hasUpdatedTime) {
      size += cst.b(5, this.updatedTime);
    }
    this.cachedSize = size;
    return size;
  }
  
  /**
   * Delegates to the inherited a(byte[], int) with the whole array; a null array throws
   * NullPointerException on data.length before any parsing.
   */
  public static ActivityRecord parseFrom(byte[] data)
  {
    return (ActivityRecord)new ActivityRecord().a(data, data.length);
  }
}
