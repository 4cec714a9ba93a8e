/*
 * Exposes one int identifier, 2131820544, for a single menu entry.
 */
package com.facebook.android;

public final class R$menu {
    public static int chat_message_edit_menu = 2131820544;

    public R$menu() {
    }
}
