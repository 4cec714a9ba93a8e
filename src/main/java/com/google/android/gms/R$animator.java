/*
 * Holds resource IDs for two animators, 0x7F060000 and 0x7F060001.
 */
package com.google.android.gms;

public final class R$animator
{
  public static int fade_in = 2131099648;
  public static int fade_out = 2131099649;
}
