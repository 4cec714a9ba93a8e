/*
 * Maps four view-animation resource names to int IDs for Android's AnimationUtils.loadAnimation.
 */
package com.nokia.android.gms;

public final class R$anim {
    public static int slide_in_from_bottom = 0x7f050000;
    public static int slide_in_from_top    = 0x7f050001;
    public static int slide_out_to_bottom  = 0x7f050002;
    public static int slide_out_to_top     = 0x7f050003;
}
