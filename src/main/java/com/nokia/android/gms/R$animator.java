/*
 * Maps two property-animator resource names to IDs for AnimatorInflater.loadAnimator.
 */
package com.nokia.android.gms;

public final class R$animator {
    public static int fade_in  = 0x7f060000;
    public static int fade_out = 0x7f060001;
}
