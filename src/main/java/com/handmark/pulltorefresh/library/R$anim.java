/*
 * Holds four animation resource IDs, entries 0x00 to 0x03 of type byte 0x05 under package byte
 * 0x7f.
 */
package com.handmark.pulltorefresh.library;

public final class R$anim {
  public static int slide_in_from_bottom = 0x7f050000;
  public static int slide_in_from_top = 0x7f050001;
  public static int slide_out_to_bottom = 0x7f050002;
  public static int slide_out_to_top = 0x7f050003;
}
