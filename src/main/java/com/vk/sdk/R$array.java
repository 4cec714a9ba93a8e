/*
 * Gives nine array names int identifiers, each written once in a static block.
 */
package com.vk.sdk;

public final class R$array {
    public static int game_kinds_ids;
    public static int login_auth_other_strategies;
    public static int login_auth_strategies;
    public static int loginprogress_states;
    public static int server_configurations;
    public static int user_privacy_properties;
    public static int user_privacy_properties_values_2;
    public static int user_privacy_properties_values_3;
    public static int user_privacy_properties_values_yes_friends_only;

    static {
        // The block assigns fields in a different order than they are declared, which changes
        // nothing because each field is written only once.
        server_configurations = 2131689473;
        game_kinds_ids = 2131689472;
        login_auth_strategies = 2131689474;
        login_auth_other_strategies = 2131689475;
        loginprogress_states = 2131689476;
        user_privacy_properties = 2131689477;
        // The suffix numbers do not follow the values: values_3 gets 2131689478 and values_2 gets
        // 2131689479.
        user_privacy_properties_values_3 = 2131689478;
        user_privacy_properties_values_2 = 2131689479;
        user_privacy_properties_values_yes_friends_only = 2131689480;
    }

    public R$array() {
    }
}
