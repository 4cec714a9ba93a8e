/*
 * Holds the single menu resource identifier as a static, non-final int field.
 */
package com.handmark.pulltorefresh.library;

/**
 * Menu resource IDs.
 */
public final class R$menu {
	
	public static int chat_message_edit_menu = 2131820544;
}
