/*
 * Gives two fade names int identifiers, set during class initialization.
 */
package com.vk.sdk;

public final class R$animator {
    public static int fade_in;
    public static int fade_out;

    static {
        fade_in = 2131099648;
        fade_out = 2131099649;
    }

    public R$animator() {
    }
}
