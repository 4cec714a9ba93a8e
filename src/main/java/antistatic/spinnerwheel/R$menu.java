/*
 * Holds the int identifier of the only menu resource, read at run time because it is not final.
 */
package antistatic.spinnerwheel;

public final class R$menu {
    public static int chat_message_edit_menu = 2131820544;

    public R$menu() {
    }
}
