/*
 * Maps nine array resource names to int IDs that Resources.getStringArray, getIntArray or
 * obtainTypedArray resolve against the packaged resource table.
 */
package com.nokia.android.gms;

public final class R$array {
    public static int game_kinds_ids                   = 0x7f0f0000;
    /**
     * Declaration order is not ID order: this field holds 0x7f0f0003 while the next one holds
     * 0x7f0f0002, so an ID can never be inferred from a field's position.
     */
    public static int login_auth_other_strategies      = 0x7f0f0003;
    public static int login_auth_strategies            = 0x7f0f0002;
    public static int server_configurations            = 0x7f0f0001;
    public static int loginprogress_states             = 0x7f0f0004;
    public static int user_privacy_properties          = 0x7f0f0005;
    public static int user_privacy_properties_values_2 = 0x7f0f0007;
    public static int user_privacy_properties_values_3 = 0x7f0f0006;
    public static int user_privacy_properties_values_yes_friends_only = 0x7f0f0008;
}
