/*
 * Protobuf micro enum of three status codes, each carrying its wire number. forNumber maps a
 * number back and returns null for anything other than 1, 2 or 3, so callers must check for null.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum StatusCode2 implements Internal.EnumMicro {
  OK(1),
  USER_NOT_AUTHENTICATED(2),
  GEOLOCATION_NOT_SET_OR_INVALID(3);

  public final int number;

  @Override
  public final int getNumber() {
    return this.number;
  }

  public static StatusCode2 forNumber(int value) {
    switch (value) {
      case 1: return OK;
      case 2: return USER_NOT_AUTHENTICATED;
      case 3: return GEOLOCATION_NOT_SET_OR_INVALID;
      default: return null;
    }
  }

  StatusCode2(int value) {
    this.number = value;
  }
}
