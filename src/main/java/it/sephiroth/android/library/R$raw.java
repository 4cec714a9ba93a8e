/*
 * Maps five raw resource names to identifiers 2131230720 to 2131230724; gamebar_items_alpha,
 * listed first, holds the highest.
 */
package it.sephiroth.android.library;

public final class R$raw {
    public static int gamebar_items_alpha = 2131230724;
    public static int gtm_analytics = 2131230720;
    public static int snd_move_timer_running_out = 2131230721;
    public static int snd_my_move = 2131230722;
    public static int snd_push_notification = 2131230723;

    public R$raw() {
    }
}
