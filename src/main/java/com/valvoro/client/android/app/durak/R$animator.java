/*
 * Holds the resource identifiers for eight animator resources, each set once in the static
 * initializer. Type byte 0x02 keeps them apart from the animation identifiers.
 */
package com.valvoro.client.android.app.durak;

public final class R$animator {
    public static int fade_in;
    public static int fade_out;
    public static int fragment_close_enter;
    public static int fragment_close_exit;
    public static int fragment_fade_enter;
    public static int fragment_fade_exit;
    public static int fragment_open_enter;
    public static int fragment_open_exit;
    static {
        // 2130837504 is 0x7F020000, entry 0, and the fields below count up one at a time to entry
        // 7 at 0x7F020007.
        fade_in = 2130837504;
        fade_out = 2130837505;
        fragment_close_enter = 2130837506;
        fragment_close_exit = 2130837507;
        fragment_fade_enter = 2130837508;
        fragment_fade_exit = 2130837509;
        fragment_open_enter = 2130837510;
        fragment_open_exit = 2130837511;
    }
}
