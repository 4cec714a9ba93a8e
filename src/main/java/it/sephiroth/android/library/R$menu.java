/*
 * Holds the single menu identifier, 2131820544, as a mutable static int read by field name.
 */
package it.sephiroth.android.library;

public final class R$menu {
    public static int chat_message_edit_menu = 2131820544;

    public R$menu() {
    }
}
