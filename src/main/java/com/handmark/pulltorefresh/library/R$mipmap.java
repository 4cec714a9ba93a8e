/*
 * Gives one static int identifier per mipmap resource, seven in all, taking the consecutive values
 * 2130903040 to 2130903046 in alphabetical order of name.
 */
package com.handmark.pulltorefresh.library;

/**
 * Mipmap resource IDs.
 * */
public final class R$mipmap {
	
	public static int ic_menu_email = 2130903040;
	public static int ic_menu_fb = 2130903041;
	public static int ic_menu_gp = 2130903042;
	public static int ic_menu_ok = 2130903043;
	public static int ic_menu_play = 2130903044;
	public static int ic_menu_rate_market = 2130903045;
	public static int ic_menu_vk = 2130903046;
}
