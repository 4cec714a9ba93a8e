/*
 * Holds five bool resource IDs under type byte 0x10, at entries 0 to 4; the two
 * default_circle_indicator flags take entries 3 and 4.
 */
package com.handmark.pulltorefresh.library;

public final class R$bool {
  public static int default_circle_indicator_centered = 0x7f100003;
  public static int default_circle_indicator_snap = 0x7f100004;
  public static int disable_antialiasing_in_gameplay = 0x7f100000;
  public static int is_single_table_mode = 0x7f100001;
  public static int login_force_use_big_buttons = 0x7f100002;
}
