/*
 * Gives five bool names int identifiers, assigned the consecutive numbers 2131755008 to 2131755012
 * in a static block whose order differs from the alphabetical declarations.
 */
package com.vk.sdk;

public final class R$bool {
    public static int default_circle_indicator_centered;
    public static int default_circle_indicator_snap;
    public static int disable_antialiasing_in_gameplay;
    public static int is_single_table_mode;
    public static int login_force_use_big_buttons;

    static {
        disable_antialiasing_in_gameplay = 2131755008;
        is_single_table_mode = 2131755009;
        login_force_use_big_buttons = 2131755010;
        default_circle_indicator_centered = 2131755011;
        default_circle_indicator_snap = 2131755012;
    }

    public R$bool() {
    }
}
