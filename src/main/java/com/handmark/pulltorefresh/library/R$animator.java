/*
 * Holds two animator resource IDs under type byte 0x06, at entries 0 and 1.
 */
package com.handmark.pulltorefresh.library;

public final class R$animator {
  public static int fade_in = 0x7f060000;
  public static int fade_out = 0x7f060001;
}
