/*
 * Gives four slide-animation names fixed int identifiers, written once by the static block when
 * the class is first initialized.
 */
package com.vk.sdk;

public final class R$anim {
    public static int slide_in_from_bottom;
    public static int slide_in_from_top;
    public static int slide_out_to_bottom;
    public static int slide_out_to_top;

    static {
        slide_in_from_bottom = 2131034112;
        slide_in_from_top = 2131034113;
        slide_out_to_bottom = 2131034114;
        slide_out_to_top = 2131034115;
    }

    public R$anim() {
    }
}
