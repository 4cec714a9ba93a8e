/*
 * Holds the Android resource IDs of four slide animations, all in the 0x7f05xxxx block.
 */
package it.sephiroth.android.library;

public final class R$anim {

    public static int slide_in_from_bottom = 0x7f050000;
    public static int slide_in_from_top = 0x7f050001;
    public static int slide_out_to_bottom = 0x7f050002;
    public static int slide_out_to_top = 0x7f050003;

    public R$anim() {
        super();
    }
}
