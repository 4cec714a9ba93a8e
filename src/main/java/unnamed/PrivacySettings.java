/*
 * Holds seven optional AccessLevel settings, numbered 1 to 7, each with a has-flag. Parsing reads
 * an integer for each tag, converts it with AccessLevel.forNumber and stores only non-null
 * results; writing and sizing emit each flagged setting's getNumber value under its field number
 * in order 1 to 7. Setters reject null and return this for chaining, and the size from b() is
 * cached for a().
 */
package unnamed;

final public class PrivacySettings extends csw
{
  private boolean hasFirstSetting;
  private AccessLevel firstSetting;
  private boolean hasSecondSetting;
  private AccessLevel secondSetting;
  private boolean hasThirdSetting;
  private AccessLevel thirdSetting;
  private boolean hasFourthSetting;
  private AccessLevel fourthSetting;
  private boolean hasFifthSetting;
  private AccessLevel fifthSetting;
  private boolean hasSixthSetting;
  private AccessLevel sixthSetting;
  private boolean hasSeventhSetting;
  private AccessLevel seventhSetting;
  /**
   * -1 marks the size as not yet computed; b() replaces it with the sum of the flagged fields'
   * encoded sizes.
   */
  private int cachedSize;
  
  {
    this.cachedSize = -1;
  }
  
  @Override
  final public csw a(css input)
  {
    // Loops until tag 0 or until input.b returns false for an unrecognized tag; later occurrences
    // of a tag overwrite earlier ones.
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
        case 0:
          break;
        // Tags 8, 16, 24 and so on up to 56 are the field numbers 1 to 7 multiplied by eight,
        // matching the numbers a(cst) passes to output.b.
        case 8:
          AccessLevel firstSetting1 = AccessLevel.forNumber(input.h());
          // An integer that forNumber does not map is dropped: the value is already consumed from
          // input, but the field and its flag stay as they were.
          if (firstSetting1 != null) {
            setFirstSetting(firstSetting1);
          }
          continue;
        case 16:
          AccessLevel secondSetting1 = AccessLevel.forNumber(input.h());
          if (secondSetting1 != null) {
            setSecondSetting(secondSetting1);
          }
          continue;
        case 24:
          AccessLevel thirdSetting1 = AccessLevel.forNumber(input.h());
          if (thirdSetting1 != null) {
            setThirdSetting(thirdSetting1);
          }
          continue;
        case 32:
          // No setter exists for the fourth setting, so parsing assigns the flag and value here
          // directly.
          AccessLevel fourthSetting1 = AccessLevel.forNumber(input.h());
          if (fourthSetting1 != null) {
            if (fourthSetting1 == null) {
              throw new NullPointerException();
            }
            this.hasFourthSetting = true;
            this.fourthSetting = fourthSetting1;
          }
          continue;
        case 40:
          // Same pattern for fields 5 to 7: convert, and set through the setter only on a non-null
          // result.
          AccessLevel fifthSetting1 = AccessLevel.forNumber(input.g());
          if (fifthSetting1 != null) {
            setFifthSetting(fifthSetting1);
          }
          continue;
        case 48:
          AccessLevel sixthSetting1 = AccessLevel.forNumber(input.g());
          if (sixthSetting1 != null) {
            setSixthSetting(sixthSetting1);
          }
          continue;
        case 56:
          AccessLevel seventhSetting1 = AccessLevel.forNumber(input.g());
          if (seventhSetting1 != null) {
            setSeventhSetting(seventhSetting1);
          }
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
   * The null check keeps the invariant that a set flag always has a non-null value, which a(cst)
   * and b() rely on when they call getNumber.
   */
  final public PrivacySettings setFirstSetting(AccessLevel value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasFirstSetting = true;
    this.firstSetting = value;
    return this;
  }
  
  final public PrivacySettings setSecondSetting(AccessLevel value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasSecondSetting = true;
    this.secondSetting = value;
    return this;
  }
  
  final public PrivacySettings setThirdSetting(AccessLevel value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasThirdSetting = true;
    this.thirdSetting = value;
    return this;
  }
  
  final public PrivacySettings setFifthSetting(AccessLevel value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasFifthSetting = true;
    this.fifthSetting = value;
    return this;
  }
  
  final public PrivacySettings setSixthSetting(AccessLevel value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasSixthSetting = true;
    this.sixthSetting = value;
    return this;
  }
  
  final public PrivacySettings setSeventhSetting(AccessLevel value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasSeventhSetting = true;
    this.seventhSetting = value;
    return this;
  }
  
  @Override
  final public void a(cst output)
    throws bxb
  {
    // Order is field 1 to 7; an unset setting writes nothing, so a message with no flags produces
    // empty output.
    if (this.hasFirstSetting) {
      output.b(1, this.firstSetting.getNumber());
    }
    if (this.hasSecondSetting) {
      output.b(2, this.secondSetting.getNumber());
    }
    if (this.hasThirdSetting) {
      output.b(3, this.thirdSetting.getNumber());
    }
    if (this.hasFourthSetting) {
      output.b(4, this.fourthSetting.getNumber());
    }
    if (this.hasFifthSetting) {
      output.b(5, this.fifthSetting.getNumber());
    }
    if (this.hasSixthSetting) {
      output.b(6, this.sixthSetting.getNumber());
    }
    if (this.hasSeventhSetting) {
      output.b(7, this.seventhSetting.getNumber());
    }
  }
  
  // serialized size, computed once and cached
  @Override
  final public int a()
  {
    // The first call runs b(); later calls return the stored value without recounting.
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }
  
  // computes and caches the serialized size
  @Override
  final public int b()
  {
    // Each flagged setting adds the size of its number under its field number; with none flagged
    // the result and cache are 0.
    int size = 0;
    if (this.hasFirstSetting) {
      size += cst.d(1, this.firstSetting.getNumber());
    }
    if (this.hasSecondSetting) {
      size += cst.d(2, this.secondSetting.getNumber());
    }
    if (this.hasThirdSetting) {
      size += cst.d(3, this.thirdSetting.getNumber());
    }
    if (this.hasFourthSetting) {
      size += cst.d(4, this.fourthSetting.getNumber());
    }
    if (this.hasFifthSetting) {
      size += cst.d(5, this.fifthSetting.getNumber());
    }
    if (this.hasSixthSetting) {
      size += cst.d(6, this.sixthSetting.getNumber());
    }
    if (this.hasSeventhSetting) {
      size += cst.d(7, this.seventhSetting.getNumber());
    }
    this.cachedSize = size;
    return size;
  }
}
