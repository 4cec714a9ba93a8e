/*
 * Holds five raw resource identifiers, valued 2131230720 to 2131230724, as static non-final int
 * fields whose declaration order does not follow their values.
 */
package com.handmark.pulltorefresh.library;

public final class R$raw {
	
	public static int gamebar_items_alpha = 2131230724;
	public static int gtm_analytics = 2131230720;
	public static int snd_move_timer_running_out = 2131230721;
	public static int snd_my_move = 2131230722;
	public static int snd_push_notification = 2131230723;

}
