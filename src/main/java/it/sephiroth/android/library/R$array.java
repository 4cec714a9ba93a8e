/*
 * Holds resource IDs for nine array resources, numbered without gaps from 0x7f0f0000 to 0x7f0f0008
 * in declaration order.
 */
package it.sephiroth.android.library;

public final class R$array {

    public static int game_kinds_ids = 0x7f0f0000;

    public static int server_configurations = 0x7f0f0001;

    public static int login_auth_strategies = 0x7f0f0002;
    public static int login_auth_other_strategies = 0x7f0f0003;
    public static int loginprogress_states = 0x7f0f0004;
    public static int user_privacy_properties = 0x7f0f0005;
    public static int user_privacy_properties_values_3 = 0x7f0f0006;
    public static int user_privacy_properties_values_2 = 0x7f0f0007;
    public static int user_privacy_properties_values_yes_friends_only = 0x7f0f0008;

    /**
     * Every member is static, so an instance carries no state and no code needs one to read an ID.
     */
    public R$array() {
        super();
    }
}
