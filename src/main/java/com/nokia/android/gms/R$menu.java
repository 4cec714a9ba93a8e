/*
 * Holds the single menu resource ID, passed to MenuInflater.inflate to build that menu.
 */
package com.nokia.android.gms;

public final class R$menu {
	public static int chat_message_edit_menu = 2131820544;
}
