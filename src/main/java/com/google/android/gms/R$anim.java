/*
 * Holds the integer resource IDs of four slide animations, all under type prefix 0x7F05.
 */
package com.google.android.gms;

public final class R$anim
{
  public static int slide_in_from_bottom = 2131034112;
  public static int slide_in_from_top = 2131034113;
  public static int slide_out_to_bottom = 2131034114;
  public static int slide_out_to_top = 2131034115;
}
