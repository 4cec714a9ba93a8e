/*
 * Holds raw resource identifiers from 2131230720 to 2131230724. gtm_analytics is the lowest and
 * gamebar_items_alpha the highest, so the values do not follow the names.
 */
package antistatic.spinnerwheel;

public final class R$raw {
    public static int gamebar_items_alpha = 2131230724;
    public static int gtm_analytics = 2131230720;
    public static int snd_move_timer_running_out = 2131230721;
    public static int snd_my_move = 2131230722;
    public static int snd_push_notification = 2131230723;

    public R$raw() {
    }
}
