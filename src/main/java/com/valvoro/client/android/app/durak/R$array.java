/*
 * Holds the resource identifiers for eleven array resources, set in the static initializer when
 * the class loads, for lookup through the Android resource system. As in the other
 * resource-identifier classes here, the fields are mutable statics, not compile-time constants.
 */
package com.valvoro.client.android.app.durak;

public final class R$array {
    public static int exo_controls_playback_speeds;
    public static int game_kinds_ids;
    public static int jackpot_wheel_title_colors;
    public static int login_auth_other_strategies;
    public static int login_auth_strategies;
    public static int loginprogress_states;
    public static int server_configurations;
    public static int user_privacy_properties;
    public static int user_privacy_properties_values_2;
    public static int user_privacy_properties_values_3;
    public static int user_privacy_properties_values_all_friends_only;
    static {
        // The type byte for arrays is 0x03. 2130903040 is 0x7F030000, entry 0, and the last field
        // reaches 0x7F03000A, entry 10.
        exo_controls_playback_speeds = 2130903040;
        game_kinds_ids = 2130903041;
        jackpot_wheel_title_colors = 2130903042;
        login_auth_other_strategies = 2130903043;
        login_auth_strategies = 2130903044;
        loginprogress_states = 2130903045;
        server_configurations = 2130903046;
        user_privacy_properties = 2130903047;
        user_privacy_properties_values_2 = 2130903048;
        user_privacy_properties_values_3 = 2130903049;
        user_privacy_properties_values_all_friends_only = 2130903050;
    }
}
