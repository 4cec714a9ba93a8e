/*
 * Maps seven menu icon names to mipmap identifiers; the values run from 2130903040 to 2130903046
 * in alphabetical field order, one apart.
 */
package it.sephiroth.android.library;

public final class R$mipmap {
    public static int ic_menu_email = 2130903040;
    public static int ic_menu_fb = 2130903041;
    public static int ic_menu_gp = 2130903042;
    public static int ic_menu_ok = 2130903043;
    public static int ic_menu_play = 2130903044;
    public static int ic_menu_rate_market = 2130903045;
    public static int ic_menu_vk = 2130903046;

    public R$mipmap() {
    }
}
