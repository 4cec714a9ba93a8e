/*
 * Holds resource IDs of five boolean resources. The int is an ID such as 0x7F100000, never the
 * boolean itself.
 */
package com.google.android.gms;

public final class R$bool
{
  public static int disable_antialiasing_in_gameplay = 2131755008;
  public static int is_single_table_mode = 2131755009;
  public static int login_force_use_big_buttons = 2131755010;
  public static int default_circle_indicator_centered = 2131755011;
  public static int default_circle_indicator_snap = 2131755012;
}
