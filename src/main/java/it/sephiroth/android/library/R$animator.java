/*
 * Holds the resource IDs of two fade animators, in the 0x7f06xxxx block.
 */
package it.sephiroth.android.library;

public final class R$animator {

    public static int fade_in = 0x7f060000;
    public static int fade_out = 0x7f060001;


    public R$animator() {
        super();
    }
}
