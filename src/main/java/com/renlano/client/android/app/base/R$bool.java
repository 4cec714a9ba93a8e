/*
 * Holds integer IDs for boolean resources; the flag itself is read with Resources.getBoolean(id),
 * so comparing a field here only compares IDs, not flag values.
 */
package com.renlano.client.android.app.base;

public final class R$bool {
    /**
     * Entry index 0 of type 0x05, and the following names take higher indices in sorted order, up
     * to 0x0b.
     */
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int com_vk_sdk_init_provider_enabled = 0x7f050002;
    public static int default_circle_indicator_centered = 0x7f050003;
    public static int default_circle_indicator_snap = 0x7f050004;
    public static int disable_antialiasing_in_gameplay = 0x7f050005;
    public static int enable_system_alarm_service_default = 0x7f050006;
    public static int enable_system_foreground_service_default = 0x7f050007;
    public static int enable_system_job_service_default = 0x7f050008;
    public static int is_single_table_mode = 0x7f050009;
    public static int login_force_use_big_buttons = 0x7f05000a;
    public static int workmanager_test_configuration = 0x7f05000b;

}
