/*
 * Holds integer IDs for array resources; each is a key to pass to Resources, such as
 * getStringArray or obtainTypedArray depending on the array's XML type, and never the array
 * contents.
 */
package com.renlano.client.android.app.base;

public final class R$array {
    public static int game_kinds_ids = 0x7f030001;
    public static int jackpot_wheel_title_colors = 0x7f030002;
    public static int login_auth_other_strategies = 0x7f030003;
    public static int login_auth_strategies = 0x7f030004;
    public static int loginprogress_states = 0x7f030005;
    public static int server_configurations = 0x7f030006;
    public static int user_privacy_properties = 0x7f030007;
    public static int user_privacy_properties_values_2 = 0x7f030008;
    public static int user_privacy_properties_values_3 = 0x7f030009;
    public static int user_privacy_properties_values_all_friends_only = 0x7f03000a;

}
