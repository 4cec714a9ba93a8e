/*
 * Holds the single menu resource ID, 2131820544, for the chat message edit menu.
 */
package com.renlano.client.android.app;

public final class R$menu {
    public static int chat_message_edit_menu = 2131820544;

    public R$menu() {
        super();
    }
}
